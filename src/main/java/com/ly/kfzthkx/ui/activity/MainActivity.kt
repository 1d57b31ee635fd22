/*
 * Hosts one fragment at a time in idFl and swaps Home and Me when a tab bar menu item is clicked.
 * Tab clicks go to a MenuSelectionHandler over a NavigationBarView, whose listener is ClickTarget
 * kind 1 owned by this activity. onNavigationItemSelected shows the item's tab and reports it
 * handled.
 */
package com.ly.kfzthkx.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.menu.MenuSelectionHandler
import com.google.android.material.navigation.NavigationBarView
import com.ly.kfzthkx.R
import com.ly.kfzthkx.ui.fragment.HomeFragment
import com.ly.kfzthkx.ui.fragment.MeFragment
import listener.ClickTarget

/** The start: the Home and Me tabs, chosen in the tab bar's menu. */
class MainActivity : FragmentActivity() {
    /** The category Home preselects; 0 for none. */
    var userSel = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_main)
        userSel = intent.getIntExtra("userSel", 0)
        val navigation = NavigationBarView()
        navigation.selectedListener = ClickTarget(1, this)
        val handler = MenuSelectionHandler(navigation)
        val tabs = findViewById<Toolbar>(R.id.idTabs)!!
        tabs.inflateMenu(R.menu.tab_menu)
        tabs.setOnMenuItemClickListener(handler::onMenuItemSelected)
        show(R.id.tabHome)
    }

    private fun show(itemId: Int) {
        // Any id other than tabMe means Home. Each call builds a new fragment and replaces without
        // the back stack, so Back never returns to an earlier tab. The commit runs later, which is
        // why MainTest waits.
        val fragment = if (itemId == R.id.tabMe) MeFragment() else HomeFragment()
        supportFragmentManager.beginTransaction().replace(R.id.idFl, fragment).commit()
    }

    companion object {
        @JvmStatic
        fun onNavigationItemSelected(activity: MainActivity, item: MenuItem): Boolean {
            activity.show(item.itemId)
            return true
        }
    }
}
