/*
 * Builds the app's object graph by hand: each field wraps a factory over fields declared above it,
 * and screens and the app reach the results either through the alias getters or through the inject
 * methods, which cast each held value to its concrete type. Kotlin runs these initializers in
 * declaration order, so a provider can only take fields declared before it. Every alias getter
 * hands out the same wrapper object as its field, so all its readers share that binding. The
 * provide methods build new use cases, Retrofit service proxies and GameAnalytics instances on
 * each call.
 */
package app.di

import ioc.IocProvider
import android.app.Application
import app.casino.settings.CasinoSettingsStore
import app.casino.settings.ServiceProvider
import app.di.providers.ModuleProvider
import app.di.providers.ResponseFactory
import app.di.providers.RetrofitProviderFactory
import app.di.providers.ServiceProviderFactory
import app.di.providers.CoreConfigFactory
import app.di2.PluginServicesProvider
import app.bridge2.Providers
import app.bridge2.ProviderHolder
import app.bridge2.ServiceFactory
import app.bridge2.ServiceHolder
import app.bridge2.TaggedHolder
import app.casino.GameAnalytics
import casino.alrador.AlraDorService
import app.casino.session.SessionService
import app.config.SharedDefaults
import app.coroutine.AlraDorUseCase
import dagger.internal.Preconditions
import app.lobby.feed.FeedHolder
import app.lobby2.PillGroupBinding
import app.lobby2.RecommendedStore
import app.lobby5.LobbyDependencyFactory
import app.logs.Logger
import app.analytics3.AnalyticsSettings
import app.analytics3.AnalyticsTracker
import app.geolocation.ModuleFactory
import app.network2.NetworkHolder
import app.session4.AppConfig2
import app.session4.ScopeLauncher
import app.session.SessionUseCase
import com.valtavik.template.CasinoApp
import com.valtavik.template.alrador.domain.model.AlraDorResponseToDomainMapper
import com.valtavik.template.session.domain.model.SessionResponseToDomainMapper
import com.valtavik.template.session.domain.model.SessionResponseToDomainMapper_Factory
import app.state.AppContainer
import app.inject.ContextProvider
import inject.DoubleCheck
import app.inject.FeedProvider
import inject.Lazy2
import app.session.data.SessionRepositoryFactory
import dispatch.DispatcherProvider
import retrofit2.Retrofit
import app.di.providers.ServiceLocatorProvider
import app.di.providers.HandlerProvider
import app.di.providers.SessionFactoryProvider
import app.cookies.CookieManager2
import account.AccountUserManager
import app.analytics3.PerformanceTracer
import app.casino.AnalyticsEventParser
import app.casino.ChatHolder
import app.family.FamilyRepository
import app.remoteconfig.RemoteConfigUseCase
import app.session4.SessionContext
import app.session4.SessionManager
import app.session4.SessionHolder
import app.session4.UtilsProvider
import persistence.IxdaNiaDao
import app.tracking.LandingUseCase
import app.webview4.BaseWebViewActivity
import com.valtavik.template.presentation.LandingActivity
import geolocation.GeolocationHelper
import landing.LandingUseCases
import android.content.Context
import app.bottomnavigation.NavigationActions
import app.casino.BrowserLauncher
import app.layouts.WebNavigator
import app.login.LoginInfoUseCase
import app.navigation2.Navigator2
import app.wallet.WalletApi
import app.webview5.JsBridge
import balance.GetBalanceUseCase
import com.valtavik.template.presentation.MainActivityV33
import mainscreen.MainViewModel
import sessiondata.SessionDataSource

/**
 * Takes the module provider and service locator that the factories below are built from, plus the
 * application that becomes the root context binding.
 */
class AppModule(
    moduleProvider: ModuleProvider,
    serviceLocatorProvider: IocProvider,
    application: Application
) {

    /**
     * Same object as the serviceLocatorProvider parameter; only CoreConfigFactory inside
     * lobbyDependencyFactory reads it through this field.
     */
    val serviceLocator: IocProvider = serviceLocatorProvider
    /**
     * Same object as the moduleProvider parameter; coreModuleFactory and responseFactory read this
     * field, while the other factories read the parameter.
     */
    val moduleFactory: ModuleProvider = moduleProvider

    init {
        // Property initializers and init blocks run in source order, so this check runs before
        // applicationProvider wraps the application.
        Preconditions.checkNotNull(application, "instance cannot be null")
    }

    /**
     * Root of the graph: contextHolder and httpClientFactory both start from this wrapper.
     */
    val applicationProvider: ContextProvider = ContextProvider(application)

    /**
     * Many context-based bindings below, among them analyticsTracker, prefsProvider,
     * retrofitProvider, coreModuleFactory and the browser launcher's context, take this holder
     * rather than applicationProvider.
     */
    val contextHolder: Lazy2 = DoubleCheck.lazy(ServiceProviderFactory(moduleProvider, applicationProvider, 5))

    /**
     * Not wrapped, and passed as is to retrofitProvider, sessionRepositoryFactory,
     * retrofitInstance and SessionFactoryProvider.
     */
    val dispatcherProvider: ServiceFactory = ServiceFactory(contextHolder, 12)

    /**
     * Read back as AnalyticsTracker by the three methods that set analyticsDataProvider, and
     * returned by both tracker aliases.
     */
    val analyticsTracker: Lazy2 = DoubleCheck.lazy(ServiceProviderFactory(moduleProvider, contextHolder, 2))

    /**
     * provideKeyValueStore casts this value to Logger, so every GameAnalytics made here wraps this
     * one binding; loggerFactory and httpClientHolder also build on it.
     */
    val httpClientFactory: Lazy2 = DoubleCheck.lazy(ServiceProviderFactory(moduleProvider, applicationProvider, 6))

    /**
     * Feeds both handlerFactory and loggerHolder.
     */
    val loggerFactory: ServiceFactory = ServiceFactory(httpClientFactory, 10)

    /**
     * Read back as CookieManager2 by appDataSource and by the landing and web-view inject methods;
     * casinoSettingsStore, coroutineLauncher and pluginServicesFactory also take it.
     */
    val handlerFactory: ServiceFactory = ServiceFactory(loggerFactory, 1)

    /**
     * The settings store every screen reads; it takes contextHolder and handlerFactory, so both
     * must stay declared above it, and every reader casts it to CasinoSettingsStore.
     */
    val casinoSettingsStore: Lazy2 = DoubleCheck.lazy(ServiceProvider(contextHolder, handlerFactory, 0))

    /**
     * Cast to ProviderHolder in injectCasinoApp and paired there with sharedProvider's
     * ServiceHolder.
     */
    val providerHolder: Lazy2 = DoubleCheck.lazy(ServiceFactory(casinoSettingsStore, 0))

    val sharedProvider: Lazy2 = DoubleCheck.lazy(Providers.permissionRequestProvider)

    /**
     * Cast to PerformanceTracer wherever it is read, and returned by both performance aliases.
     */
    val analyticsSettings: Lazy2 = DoubleCheck.lazy(AnalyticsSettings.defaults)

    /**
     * Also passed to retrofitProvider below, where kind 1 of the same provider is wrapped inline
     * and gets no field of its own.
     */
    val loggingInterceptorProvider: Lazy2 = DoubleCheck.lazy(ServiceLocatorProvider(serviceLocatorProvider, 2))

    val retrofitProvider: Lazy2 = DoubleCheck.lazy(RetrofitProviderFactory(serviceLocatorProvider, loggingInterceptorProvider, DoubleCheck.lazy(ServiceLocatorProvider(serviceLocatorProvider, 1)), dispatcherProvider, contextHolder, 0))

    /**
     * siftConfigProvider and cacheProvider are both built on this binding.
     */
    val prefsProvider: Lazy2 = DoubleCheck.lazy(ServiceProviderFactory(moduleProvider, contextHolder, 4))

    /**
     * Read back as IxdaNiaDao through spinApiProvider.
     */
    val siftConfigProvider: Lazy2 = DoubleCheck.lazy(ServiceProviderFactory(moduleProvider, prefsProvider, 7))

    /**
     * Cast to SessionManager for accountUM in the web-view inject, and returned by
     * userRepositoryProvider and accountRepositoryProvider.
     */
    val loggerHolder: Lazy2 = DoubleCheck.lazy(ServiceFactory(loggerFactory, 5))

    /**
     * Cast to ChatHolder by headerParser and for salesforceChat in the web-view inject.
     */
    val sharedDefaultsHolder: Lazy2 = DoubleCheck.lazy(ServiceFactory(SharedDefaults.defaults, 11))

    val appConfigHolder: Lazy2 = DoubleCheck.lazy(ServiceFactory(AppConfig2.defaultConfig, 7))

    /**
     * Cast to SessionContext for modalPresenterWrapper, and returned by featureFlagsProvider and
     * preferencesRepositoryProvider.
     */
    val appConfigProvider: Lazy2 = DoubleCheck.lazy(ServiceProvider(contextHolder, AppConfig2.defaultConfig, 4))

    val environmentHolder: Lazy2 = DoubleCheck.lazy(ServiceFactory(AppConfig2.defaultConfig, 6))

    /**
     * Cast to SessionDataSource for LoginInfoUseCase and returned by permissionRequest;
     * sessionRepositoryFactory, serviceProvider and lobbyDependencyFactory also take it.
     */
    val coroutineLauncher: Lazy2 = DoubleCheck.lazy(ServiceProvider(handlerFactory, casinoSettingsStore, 2))

    /**
     * Plain factory over coroutineLauncher, the settings store and a created mapper factory;
     * retrofitInstance and SessionFactoryProvider both receive this same object.
     */
    val sessionRepositoryFactory: SessionRepositoryFactory = SessionRepositoryFactory(coroutineLauncher, casinoSettingsStore, SessionResponseToDomainMapper_Factory.create(), dispatcherProvider)

    /**
     * The Retrofit that provideAlraDorRepository, provideSessionRepository and the wallet balance
     * use case create their service proxies from; if the value is not a Retrofit, those casts
     * throw.
     */
    val retrofitInstance: Lazy2 = DoubleCheck.lazy(RetrofitProviderFactory(serviceLocatorProvider, casinoSettingsStore, NetworkHolder.objectProvider, sessionRepositoryFactory, dispatcherProvider, 1))

    val cacheProvider: Lazy2 = DoubleCheck.lazy(ServiceProviderFactory(moduleProvider, prefsProvider, 3))

    val feedProvider: Lazy2 = DoubleCheck.lazy(FeedProvider(FeedHolder.objectProvider))

    // Both factories below are built on one shared handler provider instance
    val lobbyDependencyFactory: Lazy2 = HandlerProvider(serviceLocatorProvider, SessionFactoryProvider(serviceLocatorProvider, casinoSettingsStore, NetworkHolder.objectProvider, sessionRepositoryFactory, dispatcherProvider, CoreConfigFactory(serviceLocator, ServiceLocatorProvider(serviceLocatorProvider, 0), casinoSettingsStore, 0), 0), 0).let { handlerProvider ->
        DoubleCheck.lazy(LobbyDependencyFactory(ServiceFactory(handlerProvider, 4), ServiceFactory(handlerProvider, 3), coroutineLauncher, 0))
    }

    /**
     * This provider and the next three factories are not wrapped and are only handed to
     * coreModuleFactory.
     */
    val serviceProvider: ServiceProvider = ServiceProvider(coroutineLauncher, casinoSettingsStore, 1)

    val httpClientHolder: ServiceFactory = ServiceFactory(httpClientFactory, 9)

    val serviceProviderFactory: ServiceProviderFactory = ServiceProviderFactory(moduleProvider, contextHolder, 8)

    val secondServiceProviderFactory: ServiceProviderFactory = ServiceProviderFactory(moduleProvider, casinoSettingsStore, 0)

    /**
     * Cast to WebNavigator for lobbyView in the MainActivityV33 inject, and also the source of
     * coreServiceProvider and pluginServicesFactory.
     */
    val coreModuleFactory: Lazy2 = DoubleCheck.lazy(ModuleFactory(moduleFactory, casinoSettingsStore, serviceProvider, httpClientHolder, serviceProviderFactory, secondServiceProviderFactory, contextHolder))

    val coreServiceProvider: ServiceProvider = ServiceProvider(contextHolder, coreModuleFactory, 3)

    /**
     * Read as Navigator2 for topNavigation; wraps coreServiceProvider with DoubleCheck.provider
     * instead of DoubleCheck.lazy.
     */
    val coreDoubleCheck: Lazy2 = DoubleCheck.provider(coreServiceProvider)

    /**
     * Cast to AnalyticsEventParser for awUtils, and taken by both pluginServicesFactory and
     * pluginServicesProvider.
     */
    val coreServiceFactory: ServiceFactory = ServiceFactory(casinoSettingsStore, 8)

    internal val pluginServicesFactory: PluginServicesProvider = PluginServicesProvider(coreModuleFactory, casinoSettingsStore, handlerFactory, coreServiceFactory)

    /**
     * Read as NavigationActions for bottomNavigation in the MainActivityV33 inject.
     */
    val pluginLazy: Lazy2 = DoubleCheck.provider(pluginServicesFactory)

    val pluginProvider: Lazy2 = DoubleCheck.lazy(ServiceProviderFactory(moduleProvider, contextHolder, 1))

    val pluginServiceProvider: ServiceProvider = ServiceProvider(casinoSettingsStore, contextHolder, 5)

    val responseFactory: ResponseFactory = ResponseFactory(moduleFactory, 0)

    /**
     * Exposed as velveTecProvider; it needs pluginProvider, pluginServiceProvider and
     * responseFactory, so those stay declared just above.
     */
    val pluginServicesProvider: Lazy2 = DoubleCheck.lazy(ModuleFactory(coreServiceFactory, casinoSettingsStore, pluginProvider, contextHolder, analyticsSettings, pluginServiceProvider, responseFactory, 0))

    /**
     * Reached from outside only through alraDorRepoProvider.
     */
    val sessionHelperProvider: Lazy2 = DoubleCheck.lazy(ServiceFactory(contextHolder, 2))

    // The names the screens read these bindings under (through AppInjector).

    /** The settings store (ServiceProvider kind 0). */
    val casinoConfigProvider: Lazy2
        get() = casinoSettingsStore

    /** The reality-check repository (ServiceFactory kind 2). */
    val alraDorRepoProvider: Lazy2
        get() = sessionHelperProvider

    /** The trackers (ServiceProviderFactory kind 2). */
    val analyticsTrackerProvider: Lazy2
        get() = analyticsTracker

    /** The geolocation callback (ModuleFactory kind 0). */
    val velveTecProvider: Lazy2
        get() = pluginServicesProvider

    /** The wallet module of the web shells (walletUM): one UtilsProvider. */
    val walletUMProvider: Lazy2 = DoubleCheck.lazy(javax.inject.Provider<Any> { UtilsProvider() })

    /** The responsible-play and reality-check pages of the web shells (garriRioUM): one SessionHolder. */
    val garriRioUMProvider: Lazy2 = DoubleCheck.lazy(javax.inject.Provider<Any> { SessionHolder().apply { session = ScopeLauncher } })

    /** The settings store, typed (MaintenanceActivity). */
    val settingsHolder: javax.inject.Provider<CasinoSettingsStore> =
        javax.inject.Provider { casinoSettingsStore.get() as CasinoSettingsStore }

    /** The session data source (ServiceProvider kind 2) that the maintenance screen's session interceptor reads. */
    val permissionRequest: Lazy2
        get() = coroutineLauncher

    // GamePlayActivity's names.
    val preferencesProvider: Lazy2
        get() = casinoSettingsStore

    /**
     * A fresh GameAnalytics per call, as with appSettings, provideDatadogLogger and datadogLogger.
     */
    fun sessionManager(): GameAnalytics = provideKeyValueStore()

    /**
     * Returns handlerFactory itself, the binding other code reads as CookieManager2.
     */
    val logUploaderProvider: ServiceFactory
        get() = handlerFactory

    val featureFlagsProvider: Lazy2
        get() = appConfigProvider

    /**
     * Casts on every call, so a sharedDefaultsHolder value of another type throws
     * ClassCastException here.
     */
    fun headerParser(): ChatHolder = sharedDefaultsHolder.get() as ChatHolder

    val userRepositoryProvider: Lazy2
        get() = loggerHolder

    /**
     * Same wrapper the web-view inject reads for walletUM, so both see one UtilsProvider.
     */
    val walletRepositoryProvider: Lazy2
        get() = walletUMProvider

    /**
     * Returns garriRioUMProvider, whose value is a SessionHolder with its session set to
     * ScopeLauncher.
     */
    val geoLocationServiceProvider: Lazy2
        get() = garriRioUMProvider

    val performanceTrackerProvider: Lazy2
        get() = analyticsSettings

    val analyticsProvider: Lazy2
        get() = analyticsTracker

    // MainActivity's names.
    fun appSettings(): GameAnalytics = provideKeyValueStore()

    /**
     * These MainActivity aliases return the same fields as GamePlayActivity's above, so both
     * screens share those bindings.
     */
    val awSessionStoreProvider: ServiceFactory
        get() = handlerFactory

    val preferencesRepositoryProvider: Lazy2
        get() = appConfigProvider

    val accountRepositoryProvider: Lazy2
        get() = loggerHolder

    val locationRepositoryProvider: Lazy2
        get() = garriRioUMProvider

    val performanceTracerProvider: Lazy2
        get() = analyticsSettings

    /** The web views' cookie store (the bonus-spin recorder's). */
    fun appDataSource(): CookieManager2 = handlerFactory.get() as CookieManager2

    /** The bonus-spin DAO (ServiceProviderFactory kind 7 over the database). */
    val spinApiProvider: javax.inject.Provider<IxdaNiaDao> =
        javax.inject.Provider { siftConfigProvider.get() as IxdaNiaDao }

    fun provideDatadogLogger(): GameAnalytics = provideKeyValueStore()

    fun datadogLogger(): GameAnalytics = provideKeyValueStore()

    /**
     * Wraps a fresh GameAnalytics, so each call gives a new CookieManager2, not the one held by
     * handlerFactory that appDataSource returns.
     */
    fun provideAlraDorApi(): CookieManager2 {
        return CookieManager2(provideKeyValueStore())
    }

    /**
     * Reads httpClientFactory on each call and casts it to Logger before building the new
     * GameAnalytics.
     */
    fun provideKeyValueStore(): GameAnalytics {
        return GameAnalytics(httpClientFactory.get() as Logger)
    }

    fun provideAlraDorRepository(): AlraDorUseCase {
        // Retrofit.create returns a proxy of the AlraDorService interface; the null check throws
        // before the proxy is stored anywhere.
        val alraDorService = (retrofitInstance.get() as Retrofit).create(AlraDorService::class.java)
        Preconditions.checkNotNull(alraDorService)
        // Static dispatcher read at call time; if it is null, checkNotNull throws and no use case
        // is returned.
        val dispatcher2 = DispatcherProvider.dispatcher
        Preconditions.checkNotNull(dispatcher2)
        val recommendedStore = RecommendedStore()
        // RecommendedStore is built without arguments, so both fields must be set here before it
        // goes into AlraDorUseCase.
        recommendedStore.primary = alraDorService
        recommendedStore.secondary = dispatcher2
        // A new mapper and a new store per call, so each AlraDorUseCase owns its own.
        val alraDorResponseToDomainMapper = AlraDorResponseToDomainMapper()
        return AlraDorUseCase(recommendedStore, alraDorResponseToDomainMapper)
    }

    /**
     * Same shape as provideAlraDorRepository, with SessionService and PillGroupBinding in
     * place of AlraDorService and RecommendedStore. Both fields are set before the binding
     * goes into SessionUseCase.
     */
    fun provideSessionRepository(): SessionUseCase {
        // Uses the same retrofitInstance binding as provideAlraDorRepository.
        val sessionService = (retrofitInstance.get() as Retrofit).create(SessionService::class.java)
        Preconditions.checkNotNull(sessionService)
        val dispatcher2 = DispatcherProvider.dispatcher
        Preconditions.checkNotNull(dispatcher2)
        val pillGroupBinding = PillGroupBinding()
        pillGroupBinding.api = sessionService
        pillGroupBinding.dispatcher = dispatcher2
        val sessionResponseToDomainMapper = SessionResponseToDomainMapper()
        // Called again on every MainActivityV33 inject, so each screen gets its own
        // SessionUseCase.
        return SessionUseCase(pillGroupBinding, sessionResponseToDomainMapper)
    }

    /**
     * Sets LandingActivity's @Inject fields from the graph: the settings store, the shared cookie
     * store, the trackers, the performance tracer and the launch screen's use cases over the settings.
     */
    fun inject(landingActivity: LandingActivity) {
        // Read once, so casinoConfig and the landing and remote-config use cases share one
        // settings object.
        val settings = casinoSettingsStore.get() as CasinoSettingsStore
        // helper, accountUM and FamilyRepository are built new here rather than taken from the
        // graph.
        landingActivity.helper = GeolocationHelper()
        landingActivity.casinoConfig = settings
        landingActivity.cookieManager = handlerFactory.get() as CookieManager2
        landingActivity.performanceTracker = analyticsSettings.get() as PerformanceTracer
        landingActivity.analyticsDataProvider = analyticsTracker.get() as AnalyticsTracker
        landingActivity.landingUseCases = LandingUseCases(LandingUseCase(settings), RemoteConfigUseCase(settings), FamilyRepository())
        landingActivity.accountUM = AccountUserManager()
    }

    /**
     * Sets the web-view screens' (MainActivity, GamePlayActivity) @Inject fields that have a binding
     * in the graph; the network status holder is a new one per screen, as MainActivity and GamePlayActivity make it.
     */
    fun inject(baseWebViewActivity: BaseWebViewActivity) {
        // One read serves both casinoAppConfig and casinoConfig, so the two fields hold the same
        // object.
        val settings = casinoSettingsStore.get() as CasinoSettingsStore
        baseWebViewActivity.networkStatusProvider = TaggedHolder(3)
        baseWebViewActivity.casinoAppConfig = settings
        baseWebViewActivity.casinoConfig = settings
        // Each screen gets its own GameAnalytics from provideKeyValueStore.
        baseWebViewActivity.datadogLogger = provideKeyValueStore()
        baseWebViewActivity.awUtils = coreServiceFactory.get() as AnalyticsEventParser
        baseWebViewActivity.cookieManager = handlerFactory.get() as CookieManager2
        baseWebViewActivity.modalPresenterWrapper = appConfigProvider.get() as SessionContext
        baseWebViewActivity.accountUM = loggerHolder.get() as SessionManager
        baseWebViewActivity.salesforceChat = sharedDefaultsHolder.get() as ChatHolder
        // Gets the ScopeLauncher object directly, the same one that garriRioUM's SessionHolder
        // holds as its session.
        baseWebViewActivity.utilsUM = ScopeLauncher
        baseWebViewActivity.walletUM = walletUMProvider.get() as UtilsProvider
        baseWebViewActivity.garriRioUM = garriRioUMProvider.get() as SessionHolder
    }

    /**
     * Sets V3's @Inject fields: the base screen's ones, then its home view model factory over the
     * login info, session and wallet-balance use cases, the lobby fragment factory, the top
     * (LobbyNavigator) and bottom (NavigationHandler) navigation, the trackers and the browser launcher.
     */
    fun inject(mainActivityV33: MainActivityV33) {
        // The cast selects the BaseWebViewActivity overload; without it the call would resolve to
        // this method and recurse forever.
        inject(mainActivityV33 as BaseWebViewActivity)
        // A new factory per inject: LoginInfoUseCase reads coroutineLauncher as SessionDataSource,
        // provideSessionRepository builds a new SessionUseCase, and the balance use case gets a
        // fresh WalletApi proxy from retrofitInstance.
        mainActivityV33.lobbyPresenter = MainViewModel.Factory(
            LoginInfoUseCase(coroutineLauncher.get() as SessionDataSource),
            provideSessionRepository(),
            GetBalanceUseCase((retrofitInstance.get() as Retrofit).create(WalletApi::class.java))
        )
        mainActivityV33.lobbyView = coreModuleFactory.get() as WebNavigator
        // Top and bottom navigation come from coreDoubleCheck and pluginLazy, the two
        // DoubleCheck.provider wrappers.
        mainActivityV33.topNavigation = coreDoubleCheck.get() as Navigator2
        mainActivityV33.bottomNavigation = pluginLazy.get() as NavigationActions
        mainActivityV33.analyticsDataProvider = analyticsTracker.get() as AnalyticsTracker
        // A new BrowserLauncher over the value in contextHolder, which must be a Context or the
        // cast throws.
        mainActivityV33.notificationHelper = BrowserLauncher(contextHolder.get() as Context)
    }

    /** Sets the JS bridge's @Inject fields: the performance tracer and the settings' preferences. */
    fun injectJsBridge(jsBridge: JsBridge) {
        jsBridge.performanceTracker = analyticsSettings.get() as PerformanceTracer
        // Hands over only the store's prefs, not the store itself.
        jsBridge.sharedPrefsManager = (casinoSettingsStore.get() as CasinoSettingsStore).prefs
    }

    /**
     * The web page fragment has no @Inject fields of its own; it hands the app in, whose fields are
     * set from the graph (the same members injection as injectCasinoApp).
     */
    fun injectWebPageFragment(casinoApp: CasinoApp) = injectCasinoApp(casinoApp)

    /**
     * Fills the app's fields by hand. datadogLogger gets its own GameAnalytics, not the one inside
     * any CookieManager2 from provideAlraDorApi. Each cast throws ClassCastException if the
     * held value has another type.
     */
    fun injectCasinoApp(casinoApp: CasinoApp) {
        casinoApp.analyticsDataProvider = analyticsTracker.get() as AnalyticsTracker
        val providerHolder2 = providerHolder.get() as ProviderHolder
        val serviceHolder2 = sharedProvider.get() as ServiceHolder
        // A new TaggedHolder and AppContainer on every call, built around the two holders read
        // just above.
        casinoApp.analyticsConfigurator = TaggedHolder(providerHolder2, serviceHolder2, AppContainer(25))
        casinoApp.datadogLogger = provideKeyValueStore()
        casinoApp.casinoConfig = casinoSettingsStore.get() as CasinoSettingsStore
        // Same ScopeLauncher object that the web-view inject gives utilsUM.
        casinoApp.utilsUM = ScopeLauncher
    }
}
