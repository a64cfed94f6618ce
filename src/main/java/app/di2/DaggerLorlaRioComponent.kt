/*
 * Builds LorlaRio's object graph from field initializers that run top to bottom at construction,
 * so each provider may only take fields declared above it; inject then copies eight of them into a
 * LorlaRio's fields. Every provider class here takes a trailing kind number next to its inputs,
 * and the same class appears with several kinds. The constructor is private, so Builder is the
 * only way to get a component.
 */
package app.di2

import app.bridge.BridgeContext
import app.lorlario.LorlaRio
import app.webview2.LorlaRioConfigStore
import com.cylanix.android.awwebview.download.FileDownloadUseCase
import inject.Lazy2
import inject.ProviderAdapter
import provider.DependencyProvider

/**
 * The LorlaRio component, written as Dagger generates one: the graph behind LorlaRio's injected
 * fields, built from its [WebViewHost] (the module: the context and the view) and the plugin
 * component's [ProviderHolder] (the dependencies: the session-state JSON builder and the plugin
 * registry). One component serves one LorlaRio; its config store, scope, bridge, cookie syncer and
 * view model are built once, everything else on each use.
 */
internal class DaggerLorlaRioComponent private constructor(
    module: WebViewHost,
    dependencies: ProviderHolder,
) {
    /**
     * Module kind 0 is the context; the asset reader, URL presenter and chrome client are all
     * built on it.
     */
    private val contextProvider: DependencyProvider = ProviderAdapter(ContextProviderFactory(module, 0))
    /**
     * The cookie manager goes only to the cookie syncer, together with the app config.
     */
    private val cookieManagerProvider: Lazy2 = jq.b_2.b(ProviderAdapter(ContextProviderFactory(module, 1)))
    private val coreConfigProvider: DependencyProvider = ProviderAdapter(ContextProviderFactory(module, 2))
    private val webViewProvider: DependencyProvider = ProviderAdapter(ContextProviderFactory(module, 5))
    private val patternMatcherProvider: DependencyProvider = ProviderAdapter(ContextProviderFactory(module, 6))

    /**
     * Index 0 of the dependencies reaches only the cookie config; index 1 feeds the bridge and
     * most of the cookie, view model and web view providers.
     */
    private val sessionStateProvider: DependencyProvider = ProviderAdapter(LazyIndexedProvider(dependencies, 0))
    private val pluginRegistryProvider: DependencyProvider = ProviderAdapter(LazyIndexedProvider(dependencies, 1))

    /**
     * The config store needs no inputs and is passed to seven other providers below.
     */
    private val configStoreProvider: Lazy2 =
        jq.b_2.b(javax.inject.Provider<Any> { LorlaRioConfigStore() })
    private val coroutineScopeProvider: Lazy2 = jq.b_2.b(CoreServicesProvider(module, contextProvider, 3))
    private val assetReaderProvider = CoreServicesProvider(module, contextProvider, 0)
    /**
     * The bridge takes the web view straight from module.webView; only the chrome client goes
     * through webViewProvider (kind 5).
     */
    private val bridgeProvider: Lazy2 = jq.b_2.b(javax.inject.Provider<Any> {
        BridgeContext(
            pluginRegistryProvider.get(),
            configStoreProvider.get(),
            coroutineScopeProvider.get(),
            module.webView,
            assetReaderProvider.get()
        )
    })

    private val appConfigProvider: Lazy2 = jq.b_2.b(CoreServicesProvider(module, configStoreProvider, 1))
    private val cookieSyncerProvider: Lazy2 =
        jq.b_2.b(CookieServicesProvider(module, appConfigProvider, cookieManagerProvider, 2))
    private val capabilitiesProvider = CookieServicesProvider(module, pluginRegistryProvider, configStoreProvider, 0)
    private val cookieDependenciesProvider =
        CookieServicesProvider(module, cookieSyncerProvider, pluginRegistryProvider, 1)
    private val cookieConfigProvider = CookieServicesProvider(module, cookieSyncerProvider, sessionStateProvider, 3)
    private val appServicesProvider: Lazy2 =
        jq.b_2.b(CookieServicesProvider(module, configStoreProvider, pluginRegistryProvider, 4))

    /**
     * Auth needs the cookie syncer, so it is declared after it; the view model in turn takes auth.
     */
    private val authProvider: Lazy2 = jq.b_2.b(
        BrowserServicesProvider(
            module, cookieSyncerProvider, appConfigProvider, configStoreProvider, coroutineScopeProvider, 0
        )
    )
    /**
     * Eleven inputs, passed by position, so their order must follow ViewModelFactoryProvider's
     * parameters; kinds 7, 8 and 5 of CoreServicesProvider are built inline and held by no field.
     */
    private val viewModelProvider: Lazy2 = jq.b_2.b(
        ViewModelFactoryProvider(
            module,
            CoreServicesProvider(module, appConfigProvider, 7),
            cookieDependenciesProvider,
            authProvider,
            CoreServicesProvider(module, coreConfigProvider, 8),
            cookieConfigProvider,
            configStoreProvider,
            CoreServicesProvider(module, pluginRegistryProvider, 5),
            coroutineScopeProvider,
            cookieSyncerProvider,
            bridgeProvider
        )
    )

    private val webViewComponentsProvider =
        PluginServicesProvider(module, configStoreProvider, pluginRegistryProvider, patternMatcherProvider, 0)
    /**
     * The page handler combines the view model, web view components, bridge and app services; the
     * web view client (kind 9) is built on it.
     */
    private val pageHandlerProvider = BrowserServicesProvider(
        module, viewModelProvider, webViewComponentsProvider, bridgeProvider, appServicesProvider, 1
    )
    private val clientProvider = CoreServicesProvider(module, pageHandlerProvider, 9)
    private val messageBridgeProvider: Lazy2 = jq.b_2.b(CoreServicesProvider(module, bridgeProvider, 6))
    private val chromeClientProvider =
        PluginServicesProvider(module, contextProvider, webViewProvider, messageBridgeProvider, 1)
    private val nativeCapabilitiesProvider = CoreServicesProvider(module, capabilitiesProvider, 2)
    private val urlPresenterProvider = CoreServicesProvider(module, contextProvider, 4)

    /**
     * Only fileDownloadUseCase is constructed here, around the URL presenter; the other seven
     * fields come straight from the providers' get().
     */
    fun inject(lorlaRio: LorlaRio) {
        lorlaRio.viewModel = viewModelProvider.get()
        lorlaRio.fileDownloadUseCase = FileDownloadUseCase(urlPresenterProvider.get())
        lorlaRio.webViewClient = clientProvider.get()
        lorlaRio.webViewChromeClient = chromeClientProvider.get()
        lorlaRio.messageBridge = messageBridgeProvider.get()
        lorlaRio.lorlaRioBridge = nativeCapabilitiesProvider.get()
        lorlaRio.coroutineScope = coroutineScopeProvider.get()
        lorlaRio.bridgeUseCase = bridgeProvider.get()
    }

    class Builder internal constructor() {
        private var lorlaRioModule: WebViewHost? = null
        private var lorlaRioDependencies: ProviderHolder? = null

        fun lorlaRioModule(module: WebViewHost): Builder {
            // checkNotNull rejects a null module as soon as it is set, before build.
            lorlaRioModule = dagger.internal.Preconditions.checkNotNull(module)
            return this
        }

        fun lorlaRioDependencies(dependencies: ProviderHolder): Builder {
            lorlaRioDependencies = dagger.internal.Preconditions.checkNotNull(dependencies)
            return this
        }

        /**
         * A missing module or dependencies fails here with an IllegalStateException naming the
         * missing type.
         */
        fun build(): DaggerLorlaRioComponent {
            val module = lorlaRioModule
                ?: throw IllegalStateException(WebViewHost::class.java.canonicalName + " must be set")
            val dependencies = lorlaRioDependencies
                ?: throw IllegalStateException(ProviderHolder::class.java.canonicalName + " must be set")
            return DaggerLorlaRioComponent(module, dependencies)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
