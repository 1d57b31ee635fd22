/*
 * Sends GET or empty-body POST requests with OkHttp, parses a successful body with Gson into the
 * caller's type, and hands the outcome to a callback. Requests run on OkHttp's own threads, and
 * onMain moves every result back so callers can touch views and LiveData directly.
 */
package app.net

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/** The app's one HTTP client; every request carries CommonParamsInterceptor's headers. */
object Api {
    /** The server's address: the stub server from stubs/ on this machine. */
    @JvmField
    var baseUrl = "http://localhost:8080/"

    val gson = Gson()
    private val client = OkHttpClient.Builder().addInterceptor(CommonParamsInterceptor()).build()

    /** Sends the request off the main thread; done gets the answer, or the error, on it. */
    fun <T> request(path: String, type: Type, post: Boolean = false, done: (T?, String?) -> Unit) {
        // path is appended as it stands, so it must not begin with a slash; "categories" gives
        // baseUrl followed by categories.
        val builder = Request.Builder().url(baseUrl + path)
        if (post) builder.post(ByteArray(0).toRequestBody())
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = onMain { done(null, e.message) }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response once the body text is read, on success and on error
                // alike.
                val body = response.use { it.body!!.string() }
                if (response.isSuccessful) {
                    val value: T = gson.fromJson(body, type)
                    onMain { done(value, null) }
                } else {
                    // A non-2xx reply gives a null value and the raw body text as the error.
                    onMain { done(null, body) }
                }
            }
        })
    }

    private fun onMain(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
