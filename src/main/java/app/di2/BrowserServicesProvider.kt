/*
 * Builds one of two web view collaborators on each call, chosen by switchIndex. Index 0 reads a
 * CookieSyncer, CoreConfigProvider, LorlaRioConfigStore and CoroutineScope from the four
 * providers, adds a CoreIoC from IocProvider, and returns a SessionManager. Every other index
 * reads the same four providers as WebViewViewModel, WebViewComponents, BridgeUseCase and
 * AppServices, and returns a PageLoadHandler. Because of this, each provider must yield the type
 * that the chosen branch expects.
 */
package app.di2

import app.bridge.BridgeUseCase
import app.lorlario.PageLoadHandler
import app.lorlario.WebViewViewModel
import app.cookie.CookieSyncer
import app.dispatch3.SessionManager
import app.services.AppServices
import app.webview2.LorlaRioConfigStore
import app.webview3.WebViewComponents
import ioc.IocProvider
import di.CoreIoC
import di.ServiceContainer
import coreconfig.CoreConfigProvider
import inject.Lazy2
import inject.Provider2
import provider.DependencyProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Creates either the session manager or the page load handler, chosen by [switchIndex].
 */
internal class BrowserServicesProvider(
    private val host: WebViewHost,
    private val primaryProvider: DependencyProvider,
    private val configProvider: DependencyProvider,
    private val storeProvider: DependencyProvider,
    scopeProvider: Lazy2,
    private val switchIndex: Int
) : Provider2 {

    /**
     * The constructor takes a Lazy2, so this assignment compiles only while Lazy2 is a
     * DependencyProvider. Keeping the field under that type lets both branches call get on it like
     * the other three.
     */
    private val scopeProvider: DependencyProvider = scopeProvider

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(): T = provide() as T

    /**
     * Each call resolves its inputs again and builds a new object; this class caches nothing.
     */
    fun provide() = when (switchIndex) {
        0 -> {
            val cookieUseCase: CookieSyncer = primaryProvider.get()
            val holder: CoreConfigProvider = configProvider.get()
            val store: LorlaRioConfigStore = storeProvider.get()
            val scope: CoroutineScope = scopeProvider.get()
            // Reads the container's lazy instance before resolving the IoC holder
            ServiceContainer.lazyInstance
            val coreIoC: CoreIoC = IocProvider.coreIoC()
            SessionManager(
                cookieUseCase,
                holder,
                store,
                coreIoC,
                scope
            )
        }
        else -> {
            // This branch is reached for every index except 0, including negative ones.
            val viewModel: WebViewViewModel = primaryProvider.get()
            val urlBlockingUseCase: WebViewComponents = configProvider.get()
            val bridgeUseCase: BridgeUseCase = storeProvider.get()
            val injectedJavascriptUseCase: AppServices = scopeProvider.get()

            PageLoadHandler(
                viewModel,
                urlBlockingUseCase,
                bridgeUseCase,
                injectedJavascriptUseCase
            )
        }
    }
}
