package coreconfig

import app.webview2.LorlaRioConfigStore
import di.CoreIoC
import domain.AppConfig2
import domain.CoreConfig

/**
 * The app config a LorlaRio works with: the app's current config from the CoreIoC, under the
 * LorlaRio config's app domain when that sets one.
 */
class CoreConfigProvider(
    private val coreIoC: CoreIoC,
    private val configStore: LorlaRioConfigStore,
) {
    /** Null until the app has a config (or when no CoreConfig is registered). */
    fun getCurrentConfig(): AppConfig2? {
        val config = coreIoC.resolve(CoreConfig::class.java)?.getCurrentConfig() ?: return null
        val appDomain = configStore.config?.appDomain ?: return config
        return config.copy(appDomain = appDomain)
    }
}
