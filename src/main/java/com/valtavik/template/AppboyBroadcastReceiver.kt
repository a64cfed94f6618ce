/*
 * Routes an opened-notification broadcast to the app's main screen, picking the V3 activity or the
 * older one from casino settings resolved when the receiver is built. A non-empty uri extra is
 * forwarded to either activity as argUrl. Without one, only the older activity receives the
 * configured web app URL. Any exception while building or starting the activity is reported rather
 * than thrown.
 */
package com.valtavik.template

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valtavik.template.presentation.MainActivity
import com.valtavik.template.presentation.MainActivityV33
import app.casino.settings.CasinoSettingsStore
import app.di.AppInjector as AppContainer
import app.bridge2.AppListener

class AppboyBroadcastReceiver : BroadcastReceiver() {
    val casinoConfig: CasinoSettingsStore

    init {
        // CasinoApp.instance is read before the injector is queried; the settings store is then
        // resolved once per receiver instance.
        CasinoApp.instance
        casinoConfig = AppContainer.appComponent().casinoConfigProvider.get() as CasinoSettingsStore
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Only this exact package-prefixed action is handled; any other broadcast is ignored.
        if (intent.getAction() == context.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED") {
            val stringExtra = intent.getStringExtra("uri")
            try {
                // An empty uri counts as missing and takes the fallback branch.
                if (stringExtra != null && stringExtra.length > 0) {
                    val intent2: Intent
                    if (casinoConfig.isExperienceV3Enabled()) {
                        intent2 = Intent(context, MainActivityV33::class.java)
                    } else {
                        intent2 = Intent(context, MainActivity::class.java)
                    }
                    intent2.setFlags(268468224)
                    intent2.putExtra("argUrl", stringExtra)
                    context.startActivity(intent2)
                } else {
                    val intent2: Intent
                    if (casinoConfig.isExperienceV3Enabled()) {
                        intent2 = Intent(context, MainActivityV33::class.java)
                    } else {
                        intent2 = Intent(context, MainActivity::class.java)
                        intent2.putExtra("argUrl", casinoConfig.getWebAppUrl())
                    }
                    intent2.setFlags(268468224)
                    context.startActivity(intent2)
                }
            } catch (e: Exception) {
                AppListener.reportException(e)
            }
        }
    }
}
