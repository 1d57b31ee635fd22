/*
 * Fetches one article and fills a code-built TextView with its title, a blank line, then its
 * content.
 */
package com.ly.kfzthkx.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.net.Api
import com.ly.kfzthkx.bean.ArticleBean

/** Shows the article whose id comes as "bid". */
class ArticleDetailsActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        setContentView(text)
        // Without the extra the path ends in "null", and a failed fetch leaves the view empty.
        Api.request<ArticleBean>("article?id=" + intent.getStringExtra("bid"), ArticleBean::class.java) { article, _ ->
            if (article != null) text.text = article.title + "\n\n" + article.content
        }
    }
}
