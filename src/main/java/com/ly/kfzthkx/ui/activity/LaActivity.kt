/*
 * A row position indexes the adapter's data directly, and the id goes out as text, so ListsTest's
 * article 7 arrives as bid "7".
 */
package com.ly.kfzthkx.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.adapter.ListAdapter
import com.ly.kfzthkx.bean.ArticleBean

/** Opens the tapped article of lists whose clicks come as ClickTarget kind 4. */
class LaActivity : FragmentActivity() {
    fun onItemClick(adapter: ListAdapter, view: View, position: Int) {
        val bean = adapter.data[position] as ArticleBean
        startActivity(Intent(this, ArticleDetailsActivity::class.java).putExtra("bid", bean.id.toString()))
    }
}
