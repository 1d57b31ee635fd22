package com.ly.kfzthkx.ui.fragment

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import callback.AgreeCallback
import channel.ChannelUtils
import com.mzsyiz.toollib.CoreUtils
import com.mzsyiz.toollib.DeviceConstants

internal class HomeFragmentDoInitCallback
  : AgreeCallback {
  override fun onAgree() {
    try {
      var intent = Intent(
        "android.intent.action.VIEW",
        Uri.parse("market://details?id=" + DeviceConstants.getAppPackageName())
      )
      // Five channel ids each map to one store package. Any other id leaves the intent unpinned,
      // so the first try behaves like the fallback.
      if (ChannelUtils.channelId() == "2001") {
        intent.setPackage("com.huawei.appmarket")
      } else if (ChannelUtils.channelId() == "2002") {
        intent.setPackage("com.oppo.appmarket")
      } else if (ChannelUtils.channelId() == "2003") {
        intent.setPackage("com.bbk.appmarket")
      } else if (ChannelUtils.channelId() == "2004") {
        intent.setPackage("com.hihonor.appmarket")
      } else if (ChannelUtils.channelId() == "2005") {
        intent.setPackage("com.xiaomi.appmarket")
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      CoreUtils.getContext().startActivity(intent)
    } catch (e: Exception) {
      e.printStackTrace()
      try {
        // 不指定应用市场包名再试一次
        val uri = Uri.parse("market://details?id=" + DeviceConstants.getAppPackageName())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CoreUtils.getContext().startActivity(intent)
      } catch (ex: Exception) {
        Toast.makeText(
          CoreUtils.getContext(),
          "无法跳转到应用市场",
          Toast.LENGTH_SHORT
        ).show()
      }
    }
  }


  override fun onDisagree() {

  }
}
