/*
 * Checks the headers the app sends to the stub server and how it keeps its token. It signs in by
 * device id and compares the headers of that request, then makes one more request and waits for
 * its headers.
 */
package com.ly.kfzthkx

import android.os.Build
import com.ly.kfzthkx.base.BaseViewModel
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import user.UserManager

class NetTest : AppTest() {
    private fun stored(key: String) = MMKV.defaultMMKV().getString(key, "")

    @Test
    fun headersCarryDeviceValuesAndTheLatestToken() {
        setDevice("device-1")
        MMKV.defaultMMKV().putString("app_guid", "guid-1")
        UserManager.refresh()
        await { UserManager.CEUserBean() != null }
        assertEquals(listOf(10001, "13800000001"), UserManager.CEUserBean()!!.run { listOf(id, phone) })
        val sent = server.lastHeaders
        val expected = mapOf("androidId" to "device-1", "phoneModel" to Build.MODEL, "packageName" to "com.ly.kfzthkx",
            "versionName" to "1.0", "versionCode" to "1", "targetSdkVersion" to "34", "channel" to "2001",
            "productId" to "0064", "guid" to "guid-1", "tempId" to "", "Authorization" to "")
        // The checked request goes out with empty tempId and Authorization, and each header name
        // serves as the assertion message.
        expected.forEach { (name, value) -> assertEquals(name, value, sent.getFirst(name)) }
        val token = stored("app_token")
        assertTrue(token.isNotEmpty())
        // The categories' answer has no token: the stored one is sent and kept.
        BaseViewModel().getCategories()
        // Compares by identity, so the wait ends as soon as any newer request has arrived.
        await { server.lastHeaders !== sent }
        assertEquals(token, server.lastHeaders.getFirst("Authorization"))
        assertEquals(token, stored("app_token"))
    }
}
