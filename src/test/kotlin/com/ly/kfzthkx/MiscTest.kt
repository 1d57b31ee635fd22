/*
 * Robolectric tests of the store intent opened after consent, chosen from CHANNEL meta-data; of
 * theme elevation values read through ElevationOverlayConfig; and of MenuSelectionHandler, whose
 * behaviour follows its constructor argument. The store checks share one test, so each market()
 * call sees the package-manager state that earlier steps left.
 */
package com.ly.kfzthkx

import android.content.Intent
import android.content.IntentFilter
import android.view.ContextThemeWrapper
import app.menu.MenuSelectionHandler
import app.theme.ElevationOverlayConfig
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigation.NavigationBarView
import com.ly.kfzthkx.ui.fragment.HomeFragmentDoInitCallback
import converter.Mapper
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import pool.TimeoutPolicy
import java.util.Optional
import java.util.concurrent.TimeUnit

class MiscTest : AppTest() {
    /**
     * Rewrites the app's CHANNEL meta-data before onAgree reads it, then returns what started()
     * reports for that run.
     */
    private fun market(channel: String): Intent? {
        val app = shadowOf(getApplication().packageManager).getInternalMutablePackageInfo(getApplication().packageName)
        app.applicationInfo!!.metaData.putString("CHANNEL", channel)
        HomeFragmentDoInitCallback().onAgree()
        return started()
    }

    @Test
    fun marketOpensTheChannelsStoreThenAnyStoreThenToasts() {
        // Channel 2002 targets com.oppo.appmarket, 2004 targets com.hihonor.appmarket, and 1 gives
        // an intent with no package.
        assertEquals(listOf("com.oppo.appmarket", "com.hihonor.appmarket", null), listOf("2002", "2004", "1").map { market(it)!!.`package` })
        // From here, starting an intent that no activity resolves fails, so nothing starts and the
        // failure toast appears.
        shadowOf(getApplication()).checkActivities(true)
        assertNull(market("2002"))
        assertEquals("无法跳转到应用市场", ShadowToast.getTextOfLatestToast())
        val store = android.content.ComponentName("store", "S")
        // With a handler for VIEW on market: links present but the channel's own store still
        // absent, channel 2002 falls back to the package-less intent.
        shadowOf(getApplication().packageManager).run { addActivityIfNotPresent(store); addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") }) }
        assertNull(market("2002")!!.`package`)
    }

    @Test
    fun elevationSettingsComeFromTheThemeElseZero() {
        fun read(theme: Int) = ElevationOverlayConfig(ContextThemeWrapper(getApplication(), theme))
            .run { listOf(elevationEnabled, elevationColor, elevationAccentColor, surfaceColor) }
        assertEquals(listOf(true, 0xFF212121.toInt(), 0xFF00897B.toInt(), -1), read(R.style.AppTheme))
        // A platform theme that lacks these attributes gives false and zeros.
        assertEquals(listOf(false, 0, 0, 0), read(android.R.style.Theme_Material_Light))
    }

    @Test
    fun menuSelectionHandlerServices() {
        // Int 7 yields a LinkedHashSet but Int 1 a TimeoutPolicy in minutes; a TimeUnit gives a
        // TimeoutPolicy in that unit.
        assertTrue(MenuSelectionHandler(7).target is LinkedHashSet<*>)
        assertEquals(TimeUnit.MINUTES, (MenuSelectionHandler(1).target as TimeoutPolicy).unit)
        assertEquals(TimeUnit.SECONDS, (MenuSelectionHandler(TimeUnit.SECONDS).target as TimeoutPolicy).unit)
        // The handler is dropped; only what its constructor writes into the behaviour is checked.
        val swipe = SwipeDismissBehavior().also { MenuSelectionHandler(it) }
        assertEquals(listOf(0.1f, 0.6f, 0), swipe.run { listOf(alphaStartSwipeDistance, alphaEndSwipeDistance, swipeDirection) })
        // apply wraps the Mapper's result in an Optional, which is empty when the Mapper returns
        // null.
        assertEquals(Optional.empty<Any>(), MenuSelectionHandler(Mapper { null } as Any).apply("x".toResponseBody()))
        assertEquals(Optional.of("x"), MenuSelectionHandler(Mapper { (it as ResponseBody).string() } as Any).apply("x".toResponseBody()))
        assertFalse(MenuSelectionHandler(NavigationBarView()).onMenuItemSelected(RoboMenuItem()))
    }
}
