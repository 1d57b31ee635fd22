/*
 * Like AboutActivity: no layout, just one code-built TextView whose text is the title at creation
 * time.
 */
package com.ly.kfzthkx.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/** A plain screen that shows its label. */
class LoginActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = title })
    }
}
