package com.valtavik.template

import android.app.Application

/**
 * The Application named in the manifest: the program's start. It keeps the single instance
 * that activities, receivers and bridges reach through [instance].
 */
class CasinoApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: CasinoApp
            private set
    }
}
