/*
 * Points Api at a fresh stub server before each test. Port 0 lets the system choose a free port,
 * and port() reports it. Since Api is a singleton, baseUrl must be reset every time.
 */
package com.ly.kfzthkx

import android.content.Intent
import android.os.Looper.getMainLooper
import android.provider.Settings
import app.net.Api
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import server.StubServer

/** Runs each test against a fresh stub server on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer(0)
        Api.baseUrl = "http://localhost:${server.port()}/"
    }

    @After
    fun stopServer() = server.stop()

    fun setDevice(androidId: String) = Settings.Secure.putString(getApplication().contentResolver, Settings.Secure.ANDROID_ID, androidId)

    /**
     * Clicks the toolbar's first ImageButton child, its navigation button; throws if there is
     * none.
     */
    fun back(bar: android.widget.Toolbar) = (0 until bar.childCount).map(bar::getChildAt).first { it is android.widget.ImageButton }.performClick()

    fun started(): Intent? = shadowOf(getApplication()).nextStartedActivity

    /** Runs the main looper until done holds. */
    fun await(done: () -> Boolean) {
        // Idling runs the main-thread callbacks Api posts, and the sleep lets OkHttp's threads
        // progress. The loop gives up after about 200 rounds of 10 ms, roughly two seconds.
        repeat(200) {
            shadowOf(getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        org.junit.Assert.fail("timed out")
    }
}
