/*
 * Builds the SDK's object graph in Dagger from the Context the consuming app passes in, and tags
 * every provider with SdkScope. AppConfig is created from that Context and feeds key-value
 * storage, connectivity, device ID, battery info and Xpoint wiring. The config store and auth
 * provider feed createRetrofit, whose Retrofit is wrapped in RetrofitWrapper and shared by the API
 * network client and the Xpoint key fetcher. Two dependency cycles are broken with Dagger's Lazy:
 * FeatureFlagManager with SDKStateManager, and LogHandler with CallbackStore. The API base URL is
 * fixed when the Retrofit provider runs, from whatever the config store holds at that moment.
 */
package com.cylanix.android.awgeolocation.di

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.api.GeolocationApiNetworkClient
import com.cylanix.android.awgeolocation.api.IGeolocationApiNetworkClient
import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.config.ConfigStore
import com.cylanix.android.awgeolocation.config.IConfigStore
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlagManager
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.velvetec.IGeolocationThresholdPolicy
import com.cylanix.android.awgeolocation.logging.BatteryInfo
import com.cylanix.android.awgeolocation.logging.DeviceID
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.IShadowTagToAttributes
import com.cylanix.android.awgeolocation.logging.LogHandler
import com.cylanix.android.awgeolocation.logging.ShadowTagToAttributes
import com.cylanix.android.awgeolocation.logging.SystemInfo
import com.cylanix.android.awgeolocation.network.DeviceConnectivityManager
import com.cylanix.android.awgeolocation.network.IDeviceConnectivityManager
import com.cylanix.android.awgeolocation.permissions.AppStateProvider
import com.cylanix.android.awgeolocation.permissions.IAppStateProvider
import com.cylanix.android.awgeolocation.retrofit.AuthInterceptor
import com.cylanix.android.awgeolocation.retrofit.AuthProvider
import com.cylanix.android.awgeolocation.retrofit.GeolocationRetrofitWrapper
import com.cylanix.android.awgeolocation.retrofit.GsonProvider
import com.cylanix.android.awgeolocation.retrofit.IAuthProvider
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper
import com.cylanix.android.awgeolocation.session.GeolocationSessionStore
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager
import com.cylanix.android.awgeolocation.statemanager.SDKStateManager
import com.cylanix.android.awgeolocation.store.CallbackStore
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.store.IKeyValueStoreManager
import com.cylanix.android.awgeolocation.store.ILicenseNameStore
import com.cylanix.android.awgeolocation.store.ILicenseStore
import com.cylanix.android.awgeolocation.store.ILocationStore
import com.cylanix.android.awgeolocation.store.IProductStore
import com.cylanix.android.awgeolocation.store.IRegionStore
import com.cylanix.android.awgeolocation.store.KeyValueStoreManager
import com.cylanix.android.awgeolocation.store.LicenseNameStore
import com.cylanix.android.awgeolocation.store.LicenseStore
import com.cylanix.android.awgeolocation.store.LocationStore
import com.cylanix.android.awgeolocation.store.ProductStore
import com.cylanix.android.awgeolocation.store.RegionStore
import com.cylanix.android.awgeolocation.usecases.ExternalIPAddressUseCase
import com.cylanix.android.awgeolocation.usecases.GeolocationFailureUseCase
import com.cylanix.android.awgeolocation.usecases.VendorSwitchboardUseCase
import com.cylanix.android.awgeolocation.utils.AppLifecycleObserver
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatusChecker
import com.cylanix.android.awgeolocation.utils.GeoUtilsDateHelper
import com.cylanix.android.awgeolocation.utils.GeoUtilsRetryCounter
import com.cylanix.android.awgeolocation.utils.IGeoUtilsDateHelper
import com.cylanix.android.awgeolocation.xpoint.IXpointClientKeyFetcher
import com.cylanix.android.awgeolocation.xpoint.IXpointManager
import com.cylanix.android.awgeolocation.xpoint.XpointClientKeyFetcher
import com.cylanix.android.awgeolocation.xpoint.XpointManager

import dagger.Module
import dagger.Provides

import app.eventbus2.EventBusBase
import app.eventbus2.EventBusKeyed
import app.eventbus2.StickyEventBus2

import dagger.Lazy

import java.util.concurrent.TimeUnit
import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The module's only state is the Context given at construction; every other object is built in a
 * provider method from parameters that Dagger resolves.
 */
@Module
class SdkModule(
    private val context: Context,
) {

    // Provides the context provided by the consuming App
    @Provides
    @SdkScope
    fun providesConsumingAppContext(): Context {
        // Providers that take a Context parameter, such as providesAppConfig, receive this
        // instance, so AppConfig and everything derived from it rest on the consuming app's
        // context.
        return context
    }

    /**
     * The state manager comes through Lazy rather than directly. SDKStateManager itself needs
     * IFeatureFlagManager, so taking ISDKStateManager as a plain parameter would make the two
     * bindings depend on each other in a cycle.
     */
    @Provides
    @SdkScope
    fun providesFeatureFlagManager(
        appConfig: AppConfig,
        deviceID: DeviceID,
        sdkStateManager: Lazy<ISDKStateManager>,
    ): IFeatureFlagManager {
        // The Lazy wrapper is passed on unopened, so the SDKStateManager is created only when
        // FeatureFlagManager first calls get() on it.
        return FeatureFlagManager(appConfig, deviceID, sdkStateManager)
    }

    /**
     * AppStateProvider and LocationStore receive this KeyValueStoreManager through their
     * IKeyValueStoreManager parameters.
     */
    @Provides
    @SdkScope
    fun providesDefaultSharedPrefs(appConfig: AppConfig): IKeyValueStoreManager {
        return KeyValueStoreManager(appConfig)
    }

    @Provides
    @SdkScope
    fun providesAppStateProvider(sharedPrefStore: IKeyValueStoreManager, appConfig: AppConfig): IAppStateProvider =
        AppStateProvider(sharedPrefStore, appConfig)

    /**
     * Runnables posted through this Handler run on the main (UI) thread, whatever thread posts
     * them.
     */
    @Provides
    @SdkScope
    fun providesMainHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }

    @Provides
    @SdkScope
    fun providesVendorSwitchboardUseCase(
        apiClient: IGeolocationApiNetworkClient,
        futureEventBus: EventBusKeyed,
        callbackStore: ICallbackStore,
        logHandler: ILogHandler,
        sdkStateManager: ISDKStateManager,
        licenseStore: ILicenseStore,
    ): VendorSwitchboardUseCase {
        return VendorSwitchboardUseCase(
            apiClient,
            futureEventBus,
            callbackStore,
            logHandler,
            sdkStateManager,
            licenseStore,
        )
    }

    /**
     * AppConfig sits at the root of prefs, connectivity, device ID, battery info, state-provider
     * and Xpoint wiring.
     */
    @Provides
    @SdkScope
    fun providesAppConfig(context: Context): AppConfig = AppConfig(context)

    @Provides
    @SdkScope
    fun providesAuthStatusChecker(bus: EventBusBase): GeoUtilsAuthStatusChecker = GeoUtilsAuthStatusChecker(bus)

    /**
     * The AuthProvider built here is handed to the AuthInterceptor that createRetrofit installs on
     * the OkHttp client.
     */
    @Provides
    @SdkScope
    fun providesAuthProvider(sessionStore: IGeolocationSessionStore, configStore: IConfigStore): IAuthProvider = AuthProvider(
        sessionStore,
        configStore,
    )

    /**
     * The base URL comes from the config store's environment and country at the moment this runs;
     * later changes to the config do not alter the built Retrofit.
     */
    @Provides
    @SdkScope
    fun providesRetrofit(eventBus: EventBusBase, authProvider: IAuthProvider, authStatusChecker: GeoUtilsAuthStatusChecker, configStore: IConfigStore): Retrofit =
        createRetrofit(eventBus, authProvider, authStatusChecker, configStore)

    /**
     * Both the API network client and the Xpoint key fetcher take this wrapper rather than the raw
     * Retrofit.
     */
    @Provides
    @SdkScope
    fun providesRetrofitWrapper(retrofit: Retrofit): RetrofitWrapper =
        GeolocationRetrofitWrapper(retrofit)

    @Provides
    @SdkScope
    fun providesGeolocationApiNetworkClient(eventBus: EventBusBase, retrofit: RetrofitWrapper): IGeolocationApiNetworkClient =
        GeolocationApiNetworkClient(eventBus, retrofit)

    /**
     * ICallbackStore arrives through Lazy because CallbackStore is built with an ILogHandler.
     * A direct parameter would close a cycle between the two bindings.
     */
    @Provides
    @SdkScope
    fun providesLogHandler(
        callbackStore: Lazy<ICallbackStore>,
        configStore: IConfigStore,
        locationStore: ILocationStore,
        appLifecycleObserver: AppLifecycleObserver,
        systemInfo: IAttributeProvider,
        featureFlagManager: IFeatureFlagManager,
        sdkStateManager: ISDKStateManager,
        shadowTagToAttributes: IShadowTagToAttributes,
    ): ILogHandler {
        // Seven attribute sources, in this order: config, location, app lifecycle, system info
        // (device ID plus battery), feature flags, SDK state and shadow tags.
        val externalProviders = listOf<IAttributeProvider>(
            configStore,
            locationStore,
            appLifecycleObserver,
            systemInfo,
            featureFlagManager,
            sdkStateManager,
            shadowTagToAttributes,
        )
        // callbackStore stays inside Lazy here, so the CallbackStore is constructed only when
        // LogHandler first calls get().
        return LogHandler(callbackStore, externalProviders)
    }

    @Provides
    @SdkScope
    fun providesGeolocationFailureUseCase(
        futureEventBus: EventBusKeyed,
        regionStore: IRegionStore,
        productStore: IProductStore,
        sessionStore: IGeolocationSessionStore,
        thresholdPolicy: IGeolocationThresholdPolicy,
        callbackStore: ICallbackStore,
        licenseStore: ILicenseStore,
        featureFlagManager: IFeatureFlagManager,
    ): GeolocationFailureUseCase {
        // Arguments are passed through unchanged in constructor order; reordering parameters of
        // the same type here would still compile.
        return GeolocationFailureUseCase(
            futureEventBus,
            regionStore,
            productStore,
            sessionStore,
            thresholdPolicy,
            callbackStore,
            licenseStore,
            featureFlagManager,
        )
    }

    @Provides
    @SdkScope
    fun providesExternalIPAddressUseCase(
        bus: EventBusKeyed,
        locationStore: ILocationStore,
        regionStore: IRegionStore,
        apiNetworkClient: IGeolocationApiNetworkClient,
        logHandler: ILogHandler,
    ): ExternalIPAddressUseCase {
        // Through logHandler this use case also depends on the LogHandler and CallbackStore chain.
        return ExternalIPAddressUseCase(bus, locationStore, regionStore, apiNetworkClient, logHandler)
    }

    /**
     * CallbackStore depends on ILogHandler, while LogHandler receives this store only through
     * Lazy.
     */
    @Provides
    @SdkScope
    fun providesCallbackStore(logHandler: ILogHandler): ICallbackStore =
        CallbackStore(logHandler)

    /**
     * createRetrofit reads environment and country from this store, and LogHandler also uses it as
     * an attribute provider.
     */
    @Provides
    @SdkScope
    fun providesConfigStore(): IConfigStore = ConfigStore()

    @Provides
    @SdkScope
    fun providesDeviceConnectivityManager(bus: EventBusKeyed, appConfig: AppConfig): IDeviceConnectivityManager =
        DeviceConnectivityManager(bus, appConfig)

    @Provides
    @SdkScope
    fun providesLicenseStore(): ILicenseStore = LicenseStore()

    @Provides
    @SdkScope
    fun providesLicenseNameStore(): ILicenseNameStore = LicenseNameStore()

    /**
     * Besides persisted storage, LocationStore is an attribute provider for logging and an input
     * to the external IP use case.
     */
    @Provides
    @SdkScope
    fun providesLocationStore(
        sharedPrefStore: IKeyValueStoreManager,
        eventBus: EventBusBase,
        featureFlagManager: IFeatureFlagManager,
    ): ILocationStore =
        LocationStore(sharedPrefStore, eventBus, featureFlagManager)

    // Provides a Product Store with AW currently set to Sportsbook
    @Provides
    @SdkScope
    fun providesProductStore(
        bus: EventBusBase,
    ): IProductStore {
        // Because apply's lambda is inlined, the return inside it returns from
        // providesProductStore itself, so the function yields this ProductStore after product has
        // been set.
        ProductStore(bus).apply {
            product = ProductArea.Sportsbook
            return this
        }
    }

    @Provides
    @SdkScope
    fun providesIRegionStore(bus: EventBusBase): IRegionStore = RegionStore(bus)

    @Provides
    @SdkScope
    fun providesSessionStore(bus: EventBusBase): IGeolocationSessionStore = GeolocationSessionStore(bus)

    /**
     * With no declared return type, the binding is the concrete AppLifecycleObserver, which is the
     * type providesLogHandler requests.
     */
    @Provides
    @SdkScope
    fun providesAppLifecycleObserver(
        futureEventBus: EventBusKeyed,
    ) = AppLifecycleObserver(futureEventBus)

    @Provides
    @SdkScope
    fun providesProcessLifecycle(): Lifecycle {
        // ProcessLifecycleOwner reports the lifecycle of the whole app process, not of a single
        // activity.
        return ProcessLifecycleOwner.get().lifecycle
    }

    @Provides
    @SdkScope
    fun providesShadowTagToAttributes(): IShadowTagToAttributes {
        // It is the last entry in LogHandler's attribute provider list.
        return ShadowTagToAttributes()
    }

    /**
     * Three IAttributeProvider bindings exist: the unqualified one (SystemInfo), "batteryInfo" and
     * "deviceID"; the Named qualifier keeps them apart.
     */
    @Provides
    @SdkScope
    @Named("batteryInfo")
    fun providesBatteryInfo(
        appConfig: AppConfig,
    ): IAttributeProvider {
        return BatteryInfo(appConfig)
    }

    /**
     * LogHandler's unqualified systemInfo parameter resolves to this provider, which joins the
     * named device ID and battery providers.
     */
    @Provides
    @SdkScope
    fun providesSystemInfo(
        @Named("deviceID") deviceID: IAttributeProvider,
        @Named("batteryInfo") batteryInfo: IAttributeProvider,
    ): IAttributeProvider {
        return SystemInfo(deviceID, batteryInfo)
    }

    @Provides
    @SdkScope
    fun providesDeviceID(@Named("deviceID") deviceID: IAttributeProvider): DeviceID {
        // The cast succeeds because the "deviceID" binding constructs a DeviceID; if that provider
        // returned another type, this would throw ClassCastException. FeatureFlagManager's
        // DeviceID parameter is satisfied here.
        return deviceID as DeviceID
    }

    @Provides
    @SdkScope
    @Named("deviceID")
    fun providesDeviceIDAttributeProvider(appConfig: AppConfig): IAttributeProvider {
        return DeviceID(appConfig)
    }

    /**
     * It takes IFeatureFlagManager directly; the cycle is broken on the other side, by the Lazy in
     * providesFeatureFlagManager.
     */
    @Provides
    @SdkScope
    fun providesSDKStateManager(
        featureFlagManager: IFeatureFlagManager,
    ): ISDKStateManager {
        return SDKStateManager(featureFlagManager)
    }

    @Provides
    @SdkScope
    fun providesDateHelper(): IGeoUtilsDateHelper = GeoUtilsDateHelper()

    /**
     * With no declared return type, the binding is the concrete GeoUtilsRetryCounter.
     */
    @Provides
    @SdkScope
    fun providesRetryCounter() = GeoUtilsRetryCounter()

    /**
     * The key fetcher uses the same RetrofitWrapper, so its calls get the base URL, auth
     * interceptor and timeout set in createRetrofit.
     */
    @Provides
    @SdkScope
    fun providesXpointKeyManager(
        retrofit: RetrofitWrapper,
        callbackStore: ICallbackStore,
    ): IXpointClientKeyFetcher {
        return XpointClientKeyFetcher(retrofit, callbackStore)
    }

    /**
     * This is the only provider here that takes StickyEventBus2; the others use EventBusBase or
     * EventBusKeyed.
     */
    @Provides
    @SdkScope
    fun providesXpointManager(
        bus: StickyEventBus2,
        configStore: IConfigStore,
        callbackStore: ICallbackStore,
        appConfig: AppConfig,
        logHandler: ILogHandler,
        xpointKeyFetcher: IXpointClientKeyFetcher,
    ): IXpointManager {
        return XpointManager(
            bus,
            configStore,
            callbackStore,
            appConfig,
            logHandler,
            xpointKeyFetcher,
        )
    }

    /**
     * Assembles an OkHttp client with redirects, a read timeout and the auth interceptor, then a
     * Retrofit with a config-derived base URL and a Gson converter.
     */
    private fun createRetrofit(
        eventBus: EventBusBase,
        authProvider: IAuthProvider,
        authStatusChecker: GeoUtilsAuthStatusChecker,
        configStore: IConfigStore,
    ): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.followRedirects(true)
        builder.followSslRedirects(true)
        // Only the read timeout is set; connect and write timeouts stay at OkHttp's defaults.
        builder.readTimeout(60L, TimeUnit.SECONDS)
        // addInterceptor registers an application interceptor, which runs once per call and is not
        // invoked again for each followed redirect.
        val authInterceptor = AuthInterceptor(eventBus, authProvider, authStatusChecker)
        // Add the functional interceptor for Auth
        builder.addInterceptor(authInterceptor)

        val retrofitBuilder = Retrofit.Builder()

        // Any exception thrown while reading config, environment or country, or while resolving
        // the URL, makes the client use Environment.Prod with Country.US.
        val apiBaseUrl = try {
            configStore.config.environment.getApiUrl(configStore.config.country)
        } catch (e: Exception) {
            // If the configured URL can't be read, use PROD
            Environment.Prod.getApiUrl(Country.US)
        }

        // This call is outside the try, so if the chosen URL is rejected by Retrofit's baseUrl
        // check, the exception propagates out of the provider.
        retrofitBuilder.baseUrl(apiBaseUrl)
        // Tell the retrofit client to use the GsonConverterFactory to allow the integration
        // between retrofit and gson.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(GsonProvider.fullGsonInstance))
        // Use the previously created OkHttpClient with the set interceptors.
        retrofitBuilder.client(builder.build())
        // The built Retrofit ties the Gson converter and the configured OkHttp client together.
        return retrofitBuilder.build()
    }
}

const val DEFAULT_PREF = "default-shared-prefs"
