package com.ly.kfzthkx

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.ly.kfzthkx.base.BaseViewModel
import com.ly.kfzthkx.ui.activity.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import user.UserManager

class NetTest : AppTest() {
    private fun stored(key: String) = MMKV.defaultMMKV().getString(key, "")

    @Test
    fun headersCarryDeviceValuesAndTheLatestToken() {
        setDevice("device-1")
        MMKV.defaultMMKV().putString("app_guid", "guid-1")
        UserManager.refresh()
        await { UserManager.CEUserBean() != null }
        val sent = server.lastHeaders
        val expected = mapOf("androidId" to "device-1", "phoneModel" to Build.MODEL, "packageName" to "com.ly.kfzthkx",
            "versionName" to "1.0", "versionCode" to "1", "targetSdkVersion" to "34", "channel" to "2001",
            "productId" to "0064", "guid" to "guid-1", "tempId" to "", "Authorization" to "")
        expected.forEach { (name, value) -> assertEquals(name, value, sent.getFirst(name)) }
        val token = stored("app_token")
        assertTrue(token.isNotEmpty())
        // The categories' answer has no token: the stored one is sent and kept.
        BaseViewModel().getCategories()
        await { server.lastHeaders !== sent }
        assertEquals(token, server.lastHeaders.getFirst("Authorization"))
        assertEquals(token, stored("app_token"))
    }

    @Test
    fun homeListsCategoriesWithTheFirstSelectedAndStoresTheUser() {
        setDevice("device-1")
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        await { activity.findViewById<RecyclerView>(R.id.idRv1)?.childCount == 3 && UserManager.CEUserBean() != null }
        val rows = activity.requireViewById<RecyclerView>(R.id.idRv1)
        assertEquals(listOf(true, false, false), (0..2).map { rows.getChildAt(it).isSelected })
        assertEquals(10001, UserManager.CEUserBean()!!.id)
        assertEquals("13800000001", UserManager.CEUserBean()!!.phone)
    }
}
