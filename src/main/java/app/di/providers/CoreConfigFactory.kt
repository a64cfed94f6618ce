package app.di.providers

import app.casino.settings.CasinoSettingsStore
import domain.CoreConfig
import ioc.IocProvider

/**
 * kind 0 (AppModule, the backend client's [SessionFactoryProvider]): the app's one [CoreConfig]
 * from [configProvider] (ServiceLocatorProvider kind 0), given the application context of the
 * settings store from [settingsProvider] when it has none yet, so the config is filled before the
 * backend is called. Any other kind has no binding here yet.
 */
class CoreConfigFactory(
    val module: IocProvider,
    val configProvider: ku.a_2<*>,
    val settingsProvider: ku.a_2<*>,
    val kind: Int
) : inject.Provider2 {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide(): Any {
        return when (kind) {
            0 -> {
                val coreConfig = configProvider.get<Any>() as CoreConfig
                if (coreConfig.appContext == null) {
                    coreConfig.appContext = (settingsProvider.get<Any>() as CasinoSettingsStore).context.applicationContext
                }
                coreConfig
            }

            // kind 1 (the plugin component, app.plugins.pluginComponentInitializer): LorlaRio's
            // core-config plugin, given the JSON builder and the plugin scope from the two providers.
            1 -> app.lorlario.LorlaRioConfig(
                IocProvider.coreIoC(),
                configProvider.get<Any>() as app.lorlario.SessionState,
                settingsProvider.get<Any>() as kotlinx.coroutines.CoroutineScope
            )

            else -> throw IllegalArgumentException("No CoreConfigFactory binding for kind $kind")
        }
    }
}
