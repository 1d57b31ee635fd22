/*
 * Checks that the tab bar's menu switches the fragment shown in idFl.
 */
package com.ly.kfzthkx

import com.ly.kfzthkx.ui.activity.MainActivity
import com.ly.kfzthkx.ui.fragment.HomeFragment
import com.ly.kfzthkx.ui.fragment.MeFragment
import android.widget.Toolbar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainTest : AppTest() {
    @Test
    fun tabsSwitchBetweenHomeAndMe() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val tabs = activity.requireViewById<Toolbar>(R.id.idTabs)
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.idFl)
        await { shown() is HomeFragment }
        // performIdentifierAction goes through the menu's click handling just as a tap would. The
        // replacement commits later, so each check waits.
        tabs.menu.performIdentifierAction(R.id.tabMe, 0)
        await { shown() is MeFragment }
        tabs.menu.performIdentifierAction(R.id.tabHome, 0)
        await { shown() is HomeFragment }
    }
}
