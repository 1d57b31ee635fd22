/*
 * Needs CoreUtils.init first. A missing meta-data bundle or key gives "", and toString turns a
 * number-valued entry into text. getChannel exposes the same value to Java as a static method.
 */
package channel

import android.content.pm.PackageManager
import com.mzsyiz.toollib.CoreUtils

/** The app's distribution channel, from the manifest's CHANNEL meta-data. */
object ChannelUtils {
    fun channelId(): String {
        val context = CoreUtils.getContext()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("CHANNEL")?.toString() ?: ""
    }

    @JvmStatic
    fun getChannel(): String = channelId()
}
