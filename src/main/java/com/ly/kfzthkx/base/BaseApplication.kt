/*
 * Sets up the app-wide context and the MMKV store when the process starts, and tracks which
 * activity is in the foreground.
 */
package com.ly.kfzthkx.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.mzsyiz.toollib.CoreUtils
import com.tencent.mmkv.MMKV

class BaseApplication : Application(), Application.ActivityLifecycleCallbacks {
    private var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        // CoreUtils and MMKV must be ready before any activity runs, since ChannelUtils,
        // DeviceConstants and UserManager read them.
        CoreUtils.init(this)
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(this)
    }

    /** The activity now resumed, if any. */
    fun getCurrentActivity(): Activity? = currentActivity

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // The identity check stops a late pause of an older activity from clearing one that has
        // already resumed. Between a pause and the next resume the value is null.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
