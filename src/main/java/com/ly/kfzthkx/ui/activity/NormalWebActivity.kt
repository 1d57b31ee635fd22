/*
 * Shows a full-screen WebView built in code. A missing title extra leaves the title null, and a
 * missing URL extra makes it load the text "null".
 */
package com.ly.kfzthkx.ui.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/** Shows the page at "nwa_url", titled "nwa_name". */
class NormalWebActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("nwa_name")
        val webView = WebView(this)
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("nwa_url").toString())
    }
}
