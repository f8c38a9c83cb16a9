/*
 * Builds the shared AppConfig at process start, before any screen reads it.
 */
package com.game

import android.app.Application

class CVApplication: Application() {
    companion object {
        lateinit var appConfig: AppConfig
    }

    override fun onCreate() {
        super.onCreate()
        appConfig = AppConfig()
    }
}
