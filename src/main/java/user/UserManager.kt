/*
 * refresh downloads the user and stores it as Gson JSON; a failed request keeps the old entry.
 */
package user

import app.net.Api
import com.ly.kfzthkx.bean.UserBean
import com.tencent.mmkv.MMKV

/** The device's user, kept in MMKV under "user_info". */
object UserManager {
    private const val KEY = "user_info"

    fun refresh() {
        Api.request<UserBean>("user", UserBean::class.java) { user, _ ->
            if (user != null) MMKV.defaultMMKV().putString(KEY, Api.gson.toJson(user))
        }
    }

    fun CEUserBean(): UserBean? {
        val json = MMKV.defaultMMKV().getString(KEY, "")
        // An absent or empty entry means no user. MeTest writes JSON here directly to sign one in.
        return if (json.isNullOrEmpty()) null else Api.gson.fromJson(json, UserBean::class.java)
    }
}
