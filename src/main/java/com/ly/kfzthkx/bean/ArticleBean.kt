/*
 * Gson fills these by field name from the article JSON.
 */
package com.ly.kfzthkx.bean

data class ArticleBean(val id: Int, val title: String, val content: String)
