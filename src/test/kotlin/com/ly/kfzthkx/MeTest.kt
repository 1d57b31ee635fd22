/*
 * Exercises the Me tab, logout and account cancellation against the stub server, with the stored
 * user either written to MMKV or fetched for the device.
 */
package com.ly.kfzthkx

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import android.widget.Toolbar
import com.ly.kfzthkx.ui.activity.*
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import user.UserManager
import java.time.Duration

class MeTest : AppTest() {
    /**
     * Opens MainActivity, switches to Me and waits until its view exists, since the fragment is
     * added by a later commit.
     */
    private fun me() = Robolectric.setupActivity(MainActivity::class.java).also {
        it.requireViewById<Toolbar>(R.id.idTabs).menu.performIdentifierAction(R.id.tabMe, 0)
        await { it.findViewById<View>(R.id.idZHId) != null }
    }

    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * The id, phone and email texts, then the exit row's visibility, in that order.
     */
    private fun MainActivity.user() =
        listOf(text(R.id.idZHId), text(R.id.idZHPhone), text(R.id.idZHEmail), requireViewById<View>(R.id.idLlExit).visibility)

    private fun MainActivity.open(id: Int): Intent? = requireViewById<View>(id).performClick().let { started() }

    @Test
    fun showsTheUserOrNotSignedInAndEachRowOpensWhatItNames() {
        var me = me()
        // With no stored user, id and phone show one placeholder, email shows another, and the
        // exit row is hidden.
        assertEquals(listOf("未登录", "未登录", "未绑定", View.GONE), me.user())
        for ((row, screen) in mapOf(R.id.idLlLogin to LoginActivity::class, R.id.idLlAbout to AboutActivity::class,
                R.id.idLlZXZH to ZSZHActivity::class)) assertEquals(screen.java.name, me.open(row)!!.component!!.className)
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", me.open(R.id.idLlKF)!!.dataString)
        assertEquals("用户协议", me.open(R.id.idLlYHXY)!!.getStringExtra("nwa_name"))
        val privacy = me.open(R.id.idLlYS)!!
        assertEquals("隐私协议", privacy.getStringExtra("nwa_name"))
        val web = Robolectric.buildActivity(NormalWebActivity::class.java, privacy).setup().get()
        assertEquals(privacy.getStringExtra("nwa_url"), shadowOf(shadowOf(web).contentView as android.webkit.WebView).lastLoadedUrl)
        MMKV.defaultMMKV().putString("user_info", """{"id":10002,"phone":"138","email":""}""")
        me = me()
        // An empty email shows the same placeholder as a missing one.
        assertEquals(listOf("10002", "138", "未绑定", View.VISIBLE), me.user())
        // When signed in, the login row starts nothing.
        assertNull(me.open(R.id.idLlLogin))
    }

    @Test
    fun logoutEmptiesTheUserFinishesMainAndOpensLogin() {
        MMKV.defaultMMKV().putString("user_info", """{"id":1,"email":"a@b"}""")
        val me = me()
        assertEquals("a@b", me.text(R.id.idZHEmail))
        assertEquals(LoginActivity::class.java.name, me.open(R.id.idLlExit)!!.component!!.className)
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast())
        // After logout the stored user reads back as null.
        assertNull(UserManager.CEUserBean())
        assertTrue(me.isFinishing)
    }

    @Test
    fun cancelAndBackClose() {
        val screens = List(2) { Robolectric.setupActivity(ZSZHActivity::class.java) }
        screens[0].binding.idTvC.performClick()
        back(screens[1].binding.toolbar)
        assertTrue(screens.all { it.isFinishing })
    }

    private fun cancelAccount(): String? {
        val screen = Robolectric.setupActivity(ZSZHActivity::class.java)
        val confirm = screen.requireViewById<TextView>(R.id.idTvS)
        // Five seconds of main-looper time bring the label to 55, so the countdown starts at 60
        // and ticks once a second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("请仔细阅读说明（55）", confirm.text)
        val before = server.lastHeaders
        confirm.performClick()
        Thread.sleep(300)
        // During the countdown a click sends no request and leaves the screen open.
        assertSame(before, server.lastHeaders)
        assertFalse(screen.isFinishing)
        // Sixty more seconds end the countdown. The click then finishes the screen, and the result
        // toast follows the request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("确定", confirm.text)
        confirm.performClick()
        assertTrue(screen.isFinishing)
        await { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun cancellationWaitsForTheCountdownThenCancelsTheSignedInAccount() {
        // With this ANDROID_ID set, refresh fetches and stores a user, and the cancellation that
        // follows is accepted.
        setDevice("device-1")
        UserManager.refresh()
        await { UserManager.CEUserBean() != null }
        assertEquals("账户注销已提交", cancelAccount())
    }

    @Test
    fun aRefusedCancellationShowsTheFailure() = assertEquals("账户注销失败，请联系客服进行注销", cancelAccount())
}
