/*
 * Loads categories and article pages into LiveData and sends the account-cancellation request, all
 * through Api. A failed load leaves the LiveData unchanged. Setting value directly is allowed
 * because Api calls back on the main thread.
 */
package com.ly.kfzthkx.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.Api
import callback.ResultCallback
import com.google.gson.reflect.TypeToken
import com.ly.kfzthkx.bean.ArticleBean
import com.ly.kfzthkx.bean.CategoriesListBean
import result.BaseResult

class BaseViewModel : ViewModel() {
    val CSBean = MutableLiveData<CategoriesListBean>()
    val articleListBean = MutableLiveData<List<ArticleBean>>()

    fun getCategories() {
        Api.request<CategoriesListBean>("categories", CategoriesListBean::class.java) { result, _ ->
            result?.let { CSBean.value = it }
        }
    }

    fun getArticle(cid: Int, type: Int, page: Int) {
        // A TypeToken keeps the element type that List's class alone would lose, so Gson builds
        // ArticleBean items.
        val listType = object : TypeToken<List<ArticleBean>>() {}.type
        Api.request<List<ArticleBean>>("articles?cid=$cid&type=$type&page=$page", listType) { result, _ ->
            result?.let { articleListBean.value = it }
        }
    }

    fun signOut(callback: ResultCallback<BaseResult>) {
        // Any parsed 2xx reply counts as success whatever its code; otherwise the error is the
        // IOException message or the server's body.
        Api.request<BaseResult>("cancel", BaseResult::class.java, post = true) { result, error ->
            if (result != null) callback.onSuccess(result) else callback.onFailure(error)
        }
    }
}
