/*
 * The stored user; phone and email are null when the JSON omits them.
 */
package com.ly.kfzthkx.bean

data class UserBean(val id: Int, val phone: String?, val email: String?)
