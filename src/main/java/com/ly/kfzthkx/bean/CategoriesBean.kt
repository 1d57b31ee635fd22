package com.ly.kfzthkx.bean

data class CategoriesBean(val id: Int, val name: String, val pic: String)

/** The server's answer for the categories. */
data class CategoriesListBean(val list: List<CategoriesBean>)
