/*
 * Maps switchIndex to one of five constructions, each built from the same two providers. Index 0
 * builds CapabilitiesUseCase, 1 builds CookieDependencies, 2 builds CookieSyncer and 3 builds
 * CookieConfig; any other value builds AppServices. Both providers are read as a different type in
 * each branch, so their wiring must match the chosen index. Each get call builds a new object.
 */
package app.di2

import app.lorlario.SessionState
import app.cookie.CookieDependencies
import app.cookie.CookieManagerWrapper
import app.cookie.CookieSyncer
import app.plugins.PluginRegistry3
import app.services.AppServices
import app.webview2.LorlaRioConfigStore
import capabilities.CapabilitiesUseCase
import cookies.CookieConfig
import coreconfig.CoreConfigProvider
import inject.Provider2
import provider.DependencyProvider

/**
 * Creates one of the capability, cookie and script use cases, chosen by [switchIndex],
 * from the two supplied dependencies.
 */
internal class CookieServicesProvider(
    private val host: WebViewHost,
    private val firstProvider: DependencyProvider,
    private val secondProvider: DependencyProvider,
    private val switchIndex: Int
) : Provider2 {

    /**
     * T is erased, so this cast is unchecked. A caller asking for a type other than the one the
     * branch builds gets an error only where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    fun provide() = when (switchIndex) {
        0 -> {
            val pluginRegistry: PluginRegistry3 = firstProvider.get()
            val config: LorlaRioConfigStore = secondProvider.get()
            // The arguments go in the reverse of the order they were read: the store from
            // secondProvider is passed first.
            CapabilitiesUseCase(config, pluginRegistry)
        }
        1 -> {
            val cookieUseCase: CookieSyncer = firstProvider.get()
            val registry: PluginRegistry3 = secondProvider.get()
            CookieDependencies(cookieUseCase, registry)
        }
        2 -> {
            val configProvider: CoreConfigProvider = firstProvider.get()
            val wrapper: CookieManagerWrapper = secondProvider.get()
            CookieSyncer(
                configProvider,
                wrapper
            )
        }
        // Like index 1, this branch takes a CookieSyncer from firstProvider, but it pairs it with
        // a SessionState instead of a plugin registry.
        3 -> {
            val cookieUseCase: CookieSyncer = firstProvider.get()
            val jsonCreator: SessionState = secondProvider.get()
            CookieConfig(cookieUseCase, jsonCreator)
        }
        else -> {
            val coreConfig: LorlaRioConfigStore = firstProvider.get()
            val pluginRegistry: PluginRegistry3 = secondProvider.get()
            AppServices(coreConfig, pluginRegistry)
        }
    }

}
