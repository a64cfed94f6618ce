package com.valtavik.template

import android.app.Application
import app.analytics3.AnalyticsTracker
import app.casino.GameAnalytics
import app.casino.settings.CasinoSettingsStore
import app.config.AppConfigProvider

/**
 * The Application named in the manifest: the program's start. It keeps the single instance
 * that activities, receivers and bridges reach through [instance].
 */
class CasinoApp : Application() {

    // Set by app.di.AppModule.injectCasinoApp.
    lateinit var analyticsDataProvider: AnalyticsTracker
    lateinit var datadogLogger: GameAnalytics
    lateinit var casinoConfig: CasinoSettingsStore

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The first fill of the app's one CoreConfig: the application context.
        AppConfigProvider.instance.setContext(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: CasinoApp
            private set
    }
}
