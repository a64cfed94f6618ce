/*
 * Builds a WebViewViewModel on each call by reading one dependency from each of ten providers and
 * passing them to its constructor in the same order. Nine providers arrive as DependencyProvider,
 * while the bridge arrives as a Lazy2 and is stored under the DependencyProvider type. Several
 * provider names do not match the types they resolve to, so the wiring follows type and position:
 * urlParserProvider, for example, must yield a CoreConfigHolder.
 */
package app.di2

import app.lorlario.CoreConfigHolder
import app.lorlario.WebViewViewModel
import app.cookie.CookieDependencies
import app.cookie.CookieSyncer
import app.dispatch3.AuthUseCase
import app.bridge.BridgeUseCase
import app.plugins.PluginContext
import app.webview2.LorlaRioConfigStore
import cookies.CookieConfig
import inject.Lazy2
import inject.Provider2
import provider.DependencyProvider
import net.torranor.HttpConfig
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [WebViewViewModel] from its provided dependencies.
 */
internal class ViewModelFactoryProvider(
    private val host: WebViewHost,
    private val urlParserProvider: DependencyProvider,
    private val cookieCombinerProvider: DependencyProvider,
    private val authProvider: DependencyProvider,
    private val userAgentProvider: DependencyProvider,
    private val iwaPropertiesProvider: DependencyProvider,
    private val configStoreProvider: DependencyProvider,
    private val pluginCallbacksProvider: DependencyProvider,
    private val coroutineScopeProvider: DependencyProvider,
    private val cookieProvider: DependencyProvider,
    bridgeProvider: Lazy2,
) : Provider2 {

    /**
     * The constructor argument is a Lazy2, so this assignment compiles only while Lazy2 is a
     * DependencyProvider. Keeping the field under that type lets provide call get on it like the
     * rest.
     */
    private val bridgeProvider: DependencyProvider = bridgeProvider

    /**
     * T is erased, so this cast is unchecked. A caller expecting anything other than
     * WebViewViewModel fails only where it uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    /**
     * All ten gets run in declaration order before the constructor is called. If one provider
     * throws, the build stops and none of the later providers are asked.
     */
    fun provide(): WebViewViewModel {
        val urlParser: CoreConfigHolder = urlParserProvider.get()
        val cookieCombinerUseCase: CookieDependencies = cookieCombinerProvider.get()
        val authUseCase: AuthUseCase = authProvider.get()
        val userAgentUseCase: HttpConfig = userAgentProvider.get()
        val iwaPropertiesUseCase: CookieConfig = iwaPropertiesProvider.get()
        val lorlaRioConfigStore: LorlaRioConfigStore = configStoreProvider.get()
        val pluginCallbacks: PluginContext = pluginCallbacksProvider.get()
        val coroutineScope: CoroutineScope = coroutineScopeProvider.get()
        val cookieUseCase: CookieSyncer = cookieProvider.get()
        // The bridge is read last, so if any of the other nine providers fails, the Lazy2 is never
        // asked for its value.
        val bridgeUseCase: BridgeUseCase = bridgeProvider.get()

        // Each of the ten locals has a distinct type, so the compiler rejects any swap of
        // positions in this argument list.
        return WebViewViewModel(
            urlParser,
            cookieCombinerUseCase,
            authUseCase,
            userAgentUseCase,
            iwaPropertiesUseCase,
            lorlaRioConfigStore,
            pluginCallbacks,
            coroutineScope,
            cookieUseCase,
            bridgeUseCase
        )
    }
}
