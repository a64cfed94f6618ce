package app.infoimpl

import di.CoreIoC
import domain.CoreConfig

/**
 * The app's own details the account pages are told: its version name (empty when unknown).
 */
class AppInfoImpl(private val coreIoC: CoreIoC) {

    val appVersion: String
        get() {
            val context = coreIoC.resolve(CoreConfig::class.java)?.appContext ?: return ""
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        }
}
