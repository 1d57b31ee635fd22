/*
 * Holds the Application from init for code without a context; getContext before init throws.
 */
package com.mzsyiz.toollib

import android.app.Application
import android.content.Context

object CoreUtils {
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
    }

    fun getContext(): Context = application
}
