package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV, whose native library can't load on the JVM: the same calls, kept in the
 * application's SharedPreferences.
 */
public final class MMKV {
    private static SharedPreferences preferences;

    /**
     * Returns nothing, where MMKV's initialize returns its root directory.
     */
    public static void initialize(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static MMKV defaultMMKV() {
        return new MMKV();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean putString(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }
}
