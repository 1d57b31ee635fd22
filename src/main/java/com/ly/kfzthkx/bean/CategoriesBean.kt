/*
 * One category, plus the wrapper whose list field the categories reply fills.
 */
package com.ly.kfzthkx.bean

data class CategoriesBean(val id: Int, val name: String, val pic: String)

data class CategoriesListBean(val list: List<CategoriesBean>)
