/*
 * Reads identifiers of the device and of the app's own package through CoreUtils' context, which
 * must be set first. The package info is fetched on first use and cached; everything else is read
 * again on each call.
 */
package com.mzsyiz.toollib

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.pm.PackageInfoCompat

/** The device's and the app's values; "" where the device gives none. */
object DeviceConstants {
    private val context get() = CoreUtils.getContext()
    private val packageInfo by lazy { context.packageManager.getPackageInfo(context.packageName, 0) }

    /** No advertising-id provider is bundled. */
    fun getOaid(): String = ""

    fun getImei(): String =
        runCatching { (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei }.getOrNull() ?: ""

    /**
     * AppTest.setDevice changes what this returns.
     */
    fun getAndroidId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getUa(): String = System.getProperty("http.agent") ?: ""

    fun getPhoneModel(): String = Build.MODEL ?: ""

    fun getPhoneBrand(): String = Build.BRAND ?: ""

    fun getPhoneManufacturer(): String = Build.MANUFACTURER ?: ""

    fun getAppPackageName(): String = context.packageName

    fun getAppVersionName(): String = packageInfo.versionName ?: ""

    /**
     * Combines the major and minor version codes into one long.
     */
    fun getAppVersionCode(): Long = PackageInfoCompat.getLongVersionCode(packageInfo)

    fun getAppMinSdkVersion(): Int = context.applicationInfo.minSdkVersion

    fun getAppTargetSdkVersion(): Int = context.applicationInfo.targetSdkVersion
}
