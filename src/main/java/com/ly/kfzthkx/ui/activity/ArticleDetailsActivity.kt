package com.ly.kfzthkx.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ly.kfzthkx.base.BaseViewModel

/** Shows the article whose id comes as "bid". */
class ArticleDetailsActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        setContentView(text)
        val vm = ViewModelProvider(this)[BaseViewModel::class.java]
        vm.articleBean.observe(this) { text.text = it.title + "\n\n" + it.content }
        vm.getArticleDetails(intent.getStringExtra("bid").toString())
    }
}
