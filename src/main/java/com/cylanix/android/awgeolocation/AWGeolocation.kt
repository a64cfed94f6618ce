/*
 * Acts as the process-wide entry point of the geolocation SDK. It is a lazily built singleton
 * whose fields are filled by a Dagger component, and it turns host calls into state-manager
 * events, event-bus posts and callback logs. The host must pass a valid config to setConfig before
 * locateUser can do anything useful. setConfig compares the new config with the stored one, stores
 * it, starts the SDK once, and updates region, product, license name and session. The state
 * manager replies through handleSDKStateManagerAction, which clears caches, posts StartGeolocation
 * or asks the vendor switchboard for parameters.
 */
package com.cylanix.android.awgeolocation

import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import android.app.Application
import android.content.Context
import android.os.Handler
import androidx.lifecycle.Lifecycle
import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.config.ApplicationContextNotProvidedException
import com.cylanix.android.awgeolocation.config.ConfigNotSetException
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.config.IConfigStore
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.di.DaggerSdkComponent
import com.cylanix.android.awgeolocation.di.SdkModule
import com.cylanix.android.awgeolocation.events.LicenseAvailable
import com.cylanix.android.awgeolocation.events.LicenseNameAvailable
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.events.Logout
import com.cylanix.android.awgeolocation.events.RequestVendorParameters
import com.cylanix.android.awgeolocation.events.SdkStart
import com.cylanix.android.awgeolocation.events.StartGeolocation
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlag
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlagValue
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagLogHandler
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.velvetec.VelveTecGeolocator
import com.cylanix.android.awgeolocation.logging.DetailedInfoEvent
import com.cylanix.android.awgeolocation.logging.DeviceID
import com.cylanix.android.awgeolocation.logging.ErrorEvent
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.IShadowTagToAttributes
import com.cylanix.android.awgeolocation.logging.LoggerConfig
import com.cylanix.android.awgeolocation.network.IDeviceConnectivityManager
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManagerActionHandler
import com.cylanix.android.awgeolocation.statemanager.SDKStateManagerAction
import com.cylanix.android.awgeolocation.statemanager.SDKStateManagerEvent
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.store.ILicenseNameStore
import com.cylanix.android.awgeolocation.store.ILicenseStore
import com.cylanix.android.awgeolocation.store.ILocationStore
import com.cylanix.android.awgeolocation.store.IProductStore
import com.cylanix.android.awgeolocation.store.IRegionStore
import com.cylanix.android.awgeolocation.store.SessionNotSetException
import com.cylanix.android.awgeolocation.usecases.ExternalIPAddressUseCase
import com.cylanix.android.awgeolocation.usecases.GeolocationFailureUseCase
import com.cylanix.android.awgeolocation.usecases.VendorSwitchboardUseCase
import com.cylanix.android.awgeolocation.utils.AppLifecycleObserver
import com.cylanix.android.awgeolocation.utils.ellipsizeMiddle
import com.cylanix.android.awgeolocation.utils.removeNull
import com.cylanix.android.awgeolocation.xpoint.IXpointManager
import app.eventbus2.EventBusKeyed
import app.eventbus2.Subscribe
import javax.inject.Inject

class AWGeolocation private constructor()
    : IAWGeolocation, ISDKStateManagerActionHandler, IFeatureFlagLogHandler
{
    companion object {
        /**
         * Cached singleton; once it is set, getInstance returns it and ignores any later context.
         */
        private var storedInstance: IAWGeolocation? = null

        /** The attributes of a read-failure log entry: the properties map, as it is. */
        @JvmStatic
        fun a(properties: Map<*, *>?): Map<*, *>? = properties

        /**
         * Needs an Application, taken either from the argument itself or from its
         * applicationContext. Otherwise it throws ApplicationContextNotProvidedException before
         * anything is built or cached.
         */
        fun getInstance(context: Context): IAWGeolocation {
            if (storedInstance != null) {
                return storedInstance as IAWGeolocation
            }

            val ctx = if ((context is Application)) {
                context
            } else {
                when (val app = context.applicationContext) {
                    is Application -> app
                    else -> throw ApplicationContextNotProvidedException()
                }
            }

            val geoLocateSDK = AWGeolocation()

            // Injection runs before caching, so if building the component or registering throws,
            // nothing is cached and the next call tries again.
            geoLocateSDK.injectDependencies(ctx)

            storedInstance = geoLocateSDK

            return storedInstance as IAWGeolocation
        }
    }

    @Inject
    internal lateinit var appConfig: AppConfig

    @Inject
    internal lateinit var bus: EventBusKeyed

    @Inject
    internal lateinit var callbackStore: ICallbackStore

    @Inject
    internal lateinit var configStore: IConfigStore

    @Inject
    internal lateinit var deviceConnectivityManager: IDeviceConnectivityManager

    @Inject
    internal lateinit var deviceID: DeviceID

    @Inject
    internal lateinit var externalIPAddressUseCase: ExternalIPAddressUseCase

    @Inject
    internal lateinit var failureUseCase: GeolocationFailureUseCase

    @Inject
    internal lateinit var featureFlagManager: IFeatureFlagManager

    @Inject
    internal lateinit var velveTecGeolocator: VelveTecGeolocator

    @Inject
    internal lateinit var licenseNameStore: ILicenseNameStore

    @Inject
    internal lateinit var licenseStore: ILicenseStore

    @Inject
    internal lateinit var lifecycleObserver: AppLifecycleObserver

    @Inject
    internal lateinit var locationStore: ILocationStore

    @Inject
    internal lateinit var logHandler: ILogHandler

    @Inject
    internal lateinit var mainHandler: Handler

    @Inject
    internal lateinit var processLifecycle: Lifecycle

    @Inject
    internal lateinit var productStore: IProductStore

    @Inject
    internal lateinit var regionStore: IRegionStore

    @Inject
    internal lateinit var retrofitWrapper: RetrofitWrapper

    @Inject
    internal lateinit var sdkStateManager: ISDKStateManager

    @Inject
    internal lateinit var sessionStore: IGeolocationSessionStore

    @Inject
    internal lateinit var shadowTagToAttributes: IShadowTagToAttributes

    @Inject
    internal lateinit var vendorSwitchboardUseCase: VendorSwitchboardUseCase

    @Inject
    internal lateinit var xpointManager: IXpointManager

    // Guards the one-time start work in setConfig; it is set after the first valid config and
    // never reset.
    private var sdkStarted: Boolean = false

    // Builds an instance from supplied dependencies instead of the Dagger graph. It does not call
    // injectDependencies, so this instance is not registered on the bus, the feature flag manager
    // or the state manager.
    @Suppress("ConstructorParameterNaming", "VariableNaming")
    constructor(
        licenseNameStore: ILicenseNameStore,
        failureUseCase: GeolocationFailureUseCase,
        externalIPAddressUseCase: ExternalIPAddressUseCase,
        vendorSwitchboardUseCase: VendorSwitchboardUseCase,
        velveTecGeolocator: VelveTecGeolocator,
        bus: EventBusKeyed,
        sessionStore: IGeolocationSessionStore,
        retrofitWrapper: RetrofitWrapper,
        callbackStore: ICallbackStore,
        regionStore: IRegionStore,
        productStore: IProductStore,
        locationStore: ILocationStore,
        licenseStore: ILicenseStore,
        configStore: IConfigStore,
        deviceConnectivityManager: IDeviceConnectivityManager,
        lifecycleObserver: AppLifecycleObserver,
        processLifecycle: Lifecycle,
        mainHandler: Handler,
        appConfig: AppConfig,
        logHandler: ILogHandler,
        featureFlagManager: IFeatureFlagManager,
        deviceID: DeviceID,
        sdkStateManager: ISDKStateManager,
        shadowTagToAttributes: IShadowTagToAttributes,
        xpointManager: IXpointManager,
    ) : this() {
        this.licenseNameStore = licenseNameStore
        this.failureUseCase = failureUseCase
        this.externalIPAddressUseCase = externalIPAddressUseCase
        this.vendorSwitchboardUseCase = vendorSwitchboardUseCase
        this.velveTecGeolocator = velveTecGeolocator
        this.bus = bus
        this.sessionStore = sessionStore
        this.retrofitWrapper = retrofitWrapper
        this.callbackStore = callbackStore
        this.regionStore = regionStore
        this.productStore = productStore
        this.locationStore = locationStore
        this.licenseStore = licenseStore
        this.configStore = configStore
        this.deviceConnectivityManager = deviceConnectivityManager
        this.lifecycleObserver = lifecycleObserver
        this.processLifecycle = processLifecycle
        this.mainHandler = mainHandler
        this.appConfig = appConfig
        this.logHandler = logHandler
        this.featureFlagManager = featureFlagManager
        this.deviceID = deviceID
        this.sdkStateManager = sdkStateManager
        this.shadowTagToAttributes = shadowTagToAttributes
        this.xpointManager = xpointManager
    }

    // Xpoint key clearing and stopping happen only while the ShadowRequestsWithXp flag reads
    // ENABLED; any other value makes both helpers do nothing.
    private fun checkFlagAndClearXpKey() {
        if (this.featureFlagManager.getFeatureFlagValue(FeatureFlag.ShadowRequestsWithXp) == FeatureFlagValue.ENABLED) {
            xpointManager.clearXpKey()
        }
    }

    private fun checkFlagAndStopXp() {
        if (this.featureFlagManager.getFeatureFlagValue(FeatureFlag.ShadowRequestsWithXp) == FeatureFlagValue.ENABLED) {
            xpointManager.stopXpoint()
        }
    }

    private fun getProductArea(appDomain: AppDomain): ProductArea = when (appDomain) {
        is AppDomain.Sportsbook -> ProductArea.Sportsbook
        is AppDomain.Casino -> ProductArea.Casino
        AppDomain.DFS -> ProductArea.DFS
        AppDomain.Racing -> ProductArea.Racing
        AppDomain.SkilledGames -> ProductArea.SkilledGames
    }

    // True when the region or the domain name differs. For example, old Sportsbook and new Casino
    // in the same region give true, while the same domain and region give false.
    private fun hasAppDomainChanged(oldConfig: GeolocationConfig, newConfig: GeolocationConfig) =
        !(
                (oldConfig.appDomain.regionOrNJ == newConfig.appDomain.regionOrNJ) &&
                        (oldConfig.appDomain.name == newConfig.appDomain.name)
                )

    // True when the environment crosses the Prod boundary in either direction or the country
    // differs. Moving between two non-Prod environments in the same country gives false.
    private fun hasCountryChangedOrEnvironmentSwitchedToOrFromProd(
        oldConfig: GeolocationConfig,
        newConfig: GeolocationConfig
    ) =
        ((oldConfig.environment == Environment.Prod) && (newConfig.environment != Environment.Prod)) ||
                ((oldConfig.environment != Environment.Prod) && (newConfig.environment == Environment.Prod)) ||
                !(oldConfig.country == newConfig.country)

    // Same Prod-boundary test as above, without the country check.
    private fun hasEnvironmentSwitchedToOrFromProd(
        oldConfig: GeolocationConfig,
        newConfig: GeolocationConfig
    ) =
        ((oldConfig.environment == Environment.Prod) && (newConfig.environment != Environment.Prod)) ||
                ((oldConfig.environment != Environment.Prod) && (newConfig.environment == Environment.Prod))

    private fun hasRegionChanged(oldConfig: GeolocationConfig, newConfig: GeolocationConfig) =
        !(oldConfig.appDomain.regionOrNJ == newConfig.appDomain.regionOrNJ)

    // Compares user IDs through safe calls, so two null sessions count as unchanged, while one
    // null and one set count as changed.
    private fun hasUserIdChanged(oldConfig: GeolocationConfig, newConfig: GeolocationConfig) =
        !(oldConfig.session?.userId == newConfig.session?.userId)

    // Fills the @Inject fields, then registers this instance as subscriber and handler.
    // Registration must follow injection because the objects it calls are themselves injected
    // fields.
    @Suppress("TooGenericExceptionCaught")
    private fun injectDependencies(context: Context) {
        DaggerSdkComponent
            .builder()
            .sdkModule(SdkModule(context))
            .build()
            .inject(this)

        // Subscribe this instance to the event bus
        bus.register(this)

        featureFlagManager.register(this)
        sdkStateManager.register(this)
    }

    // Compares the stored config with the incoming one before setConfig overwrites the store; if
    // either config is invalid, nothing happens. The data-clearing and Xpoint steps can each run,
    // but at most one state-manager event is sent. It is chosen in priority order: Prod switch or
    // country change first, then user ID change, then region or domain name change.
    internal fun handleConfigChanges(newConfig: GeolocationConfig) {
        try {
            // Any exception inside this block, including one from the event sends below, ends in
            // the catch.
            configStore.config.let { oldConfig ->
                if (!oldConfig.isValid || !newConfig.isValid) return

                // If either the environment or the
                // country differ
                if (
                    (oldConfig.environment != newConfig.environment) ||
                    (oldConfig.country != newConfig.country)
                ) {
                    // Clear all Licensing and Location data
                    licenseStore.forgetAllLicenseData()
                    // Any environment change clears licenses and locations, even between two
                    // non-Prod environments, which the later Prod checks ignore.
                    locationStore.forgetAllLocationData()
                }

                // If region has changed,
                // stop Xpointing
                if (hasRegionChanged(oldConfig, newConfig)) {
                    // When region and country both change, the stop helper runs here and again in
                    // the country branch below.
                    checkFlagAndStopXp()
                }

                // If the environment was switched to or from
                // prod we want to clear the xpKey
                if (hasEnvironmentSwitchedToOrFromProd(oldConfig, newConfig)) {
                    checkFlagAndClearXpKey()
                }

                if (hasCountryChangedOrEnvironmentSwitchedToOrFromProd(oldConfig, newConfig)) {
                    // When country has changed or the
                    // environment switched to or from prod,
                    // also stop xPointing and request
                    // Amplitude initialization
                    checkFlagAndStopXp()

                    // Example: moving from a non-Prod environment to Prod with the same country
                    // and user sends only this event; the user ID and app domain branches are
                    // skipped.
                    sdkStateManager.sendEvent(
                        SDKStateManagerEvent.RequestInitializeAmplitude(
                            config = newConfig
                        )
                    )
                } else if (hasUserIdChanged(oldConfig, newConfig)) {
                    // Reached only when neither the Prod boundary nor the country changed.
                    sdkStateManager.sendEvent(
                        SDKStateManagerEvent.InvalidateConfigByUserIDChange(
                            config = newConfig
                        )
                    )
                } else if (hasAppDomainChanged(oldConfig, newConfig)) {
                    // If app domain has changed, notify the
                    // state manager that the vendor
                    // parameters are no longer valid
                    sdkStateManager.sendEvent(
                        SDKStateManagerEvent.InvalidateVendorParametersByConfigChange(
                            config = newConfig
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // If config throws, it may not have been set before
            if (newConfig.isValid) {
                // The re-init request is sent only for a valid new config, but the log entry below
                // is sent in every case.
                sdkStateManager.sendEvent(
                    SDKStateManagerEvent.RequestInitializeAmplitude(
                        config = newConfig
                    )
                )
            }
            callbackStore.callback?.logEvent(
                name = "checkConfigAndSendInvalidate",
                properties = mapOf("message" to "Config may not be set, RequestInitializeAmplitude event sent")
            )
        }
    }

    override fun handleDeviceIDSet(deviceID: String) {
        callbackStore.callback?.logEvent(
            name = "DeviceID Set",
            properties = mapOf("deviceID" to deviceID)
        )
    }

    // Routes feature-flag messages. When the flag argument is true, the properties go to the
    // internal log handler under the read-exception error event and the name is dropped. Otherwise
    // the name and properties go to the host callback.
    override fun handleFeatureFlagManagerLog(name: String, properties: Map<String, String>, logToDatadog: Boolean) {
        if (logToDatadog) {
            logHandler.log(ErrorEvent.AMPLITUDE_READ_EXCEPTION, IAttributeProvider { properties })
        } else {
            callbackStore.callback?.logEvent(
                name = name,
                properties = properties
            )
        }
    }

    // Carries out the side effect the state manager chose. Each branch reads region and product
    // from the config carried by the action, not from the region and product stores.
    override fun handleSDKStateManagerAction(action: SDKStateManagerAction) {
        when (action) {
            is SDKStateManagerAction.ClearLocationCache -> {
                // A forced locate clears all location data but only the license for this region
                // and product area.
                locationStore.forgetAllLocationData()
                licenseStore.forgetLicenseData(
                    region = action.config.appDomain.regionOrNJ,
                    productArea = getProductArea(action.config.appDomain)
                )
                callbackStore.callback?.logEvent(
                    name = "Force GeoLocateUser",
                    properties = mapOf("message" to "Force Geolocation Requested")
                )
            }
            is SDKStateManagerAction.CallLocateUser -> {
                // Reads the current session for its ID. The event goes through triggerEvent, so it
                // is logged first and a bus failure is only logged.
                triggerEvent(
                    StartGeolocation(
                        region = action.config.appDomain.regionOrNJ,
                        sessionId = sessionStore.getSession().sessionId,
                        productArea = getProductArea(action.config.appDomain),
                        flowIdentifier = action.flowIdentifier
                    )
                )
            }
            is SDKStateManagerAction.CallVendorParameters -> {
                vendorSwitchboardUseCase.getVendorParameters(
                    requestVendorParameters = RequestVendorParameters(
                        region = action.config.appDomain.regionOrNJ,
                        productArea = getProductArea(action.config.appDomain),
                        config = action.config,
                        userId = action.userId,
                        flowIdentifier = action.flowIdentifier
                    )
                )
            }
        }
    }

    override fun handleSDKStateManagerLog(name: String, properties: Map<String, String>) {
        callbackStore.callback?.logEvent(
            name = name,
            properties = properties
        )
    }

    // Checks config, then session, and only when both are valid asks the state manager to locate
    // the user with a snapshot of the config. A failure of either check is reported to the
    // callback with the same flow identifier instead of being thrown.
    override fun locateUser(reason: String, force: Boolean) {
        val flowIdentifier = FlowIdentifier(
            reason = reason,
            force = force
        )

        try {
            configStore.config.let { config ->
                if (!config.isValid) {
                    throw ConfigNotSetException()
                }

                try {
                    // The explicit throw below lands in the inner catch, as would any
                    // SessionNotSetException raised while reading the session.
                    sessionStore.getSession().let { session ->
                        if (!session.isValid()) {
                            throw SessionNotSetException()
                        }

                        sdkStateManager.sendEvent(
                            SDKStateManagerEvent.RequestLocateUserWithConfigSnapshot(
                                config = config,
                                flowIdentifier = flowIdentifier
                            )
                        )
                    }
                } catch (_: SessionNotSetException) {
                    // The config is valid at this point, so region and product code can be
                    // reported.
                    callbackStore.callback?.locationFailureWithFlowIdentifier(
                        region = config.appDomain.regionOrNJ,
                        product = getProductArea(config.appDomain).code,
                        error = GeolocationError.MissingData("Session is not valid"),
                        flowIdentifier = flowIdentifier
                    )
                }
            }
        } catch (_: ConfigNotSetException) {
            // An invalid config has no usable region or product, so both are null; the failure is
            // also logged internally with the flow identifier.
            logHandler.log(DetailedInfoEvent.INVALID_CONFIG, flowIdentifier)
            callbackStore.callback?.locationFailureWithFlowIdentifier(
                region = null,
                product = null,
                error = GeolocationError.MissingData("Config is not valid"),
                flowIdentifier = flowIdentifier
            )
        }
    }

    // The callback is stored before logging starts, so later events reach it. The same base
    // attributes go to the shadow-tag store and to the callback's beginLogging.
    override fun setCallback(callback: IAWGeolocationCallback) {
        callbackStore.setCallback(callback)
        // The logger is named after the host app's package.
        val appLoggerConfig = LoggerConfig(loggerName = appConfig.appPackage)
        val baseLoggerAttributes =
            mapOf(
                "sdkSolution" to "Android",
                "sdkVersion" to "6.0.5-shadow",
                "appName" to appConfig.appName,
                "appVersion" to appConfig.appVersion
            ).removeNull(false)
        shadowTagToAttributes.setAttributes(baseLoggerAttributes)
        callback.beginLogging(appLoggerConfig, baseLoggerAttributes)
    }

    @Subscribe
    internal fun on(e: LicenseAvailable) {
        // Licenses longer than 12 characters are shortened in the middle before logging; one of
        // exactly 12 characters is logged whole.
        callbackStore.callback?.logEvent(
            name = "LicenseAvailable",
            properties = mapOf("license" to if (e.license.length > 12) e.license.ellipsizeMiddle() else e.license)
        )
    }

    // Relays each LogEvent posted on the bus to the host callback unchanged.
    @Subscribe
    internal fun on(e: LogEvent) {
        callbackStore.callback?.logEvent(
            name = e.name,
            properties = e.properties
        )
    }

    // An invalid config is rejected with false before any store is touched; a valid one returns
    // true after the steps below. Their order matters: change detection reads the old config, so
    // it must run before the store is overwritten.
    @SuppressWarnings("TooGenericExceptionCaught")
    override fun setConfig(config: GeolocationConfig): Boolean {
        // Unless the config is valid we return false
        if (!config.isValid) {
            // Logging failures are swallowed, so an invalid config only produces a false result.
            try {
                callbackStore.callback?.logEvent(
                    name = "SetConfig",
                    properties = mapOf("message" to "Config invalid")
                )
            } catch (_: Exception) {
                // ignore
            }
            return false
        }

        // When needed, notify the state manager
        // about the config changes
        handleConfigChanges(config)

        // We then store the new config
        configStore.config = config
        // Points the HTTP client at the API URL for the new environment and country on every valid
        // call.
        retrofitWrapper.resetBaseUrl(config.environment.getApiUrl(config.country))

        // One-time start on the first valid config: network monitoring, lifecycle observation and
        // the SdkStart event.
        if (!sdkStarted) {
            deviceConnectivityManager.registerNetworkCallback()

            // Observe the process lifecycle from the main thread
            mainHandler.post {
                // Posted to the main handler because Lifecycle.addObserver must run on the main
                // thread; it runs asynchronously, not within this call.
                processLifecycle.addObserver(lifecycleObserver)
            }
            triggerEvent(SdkStart)
            sdkStarted = true
        }

        val newRegion = config.appDomain.regionOrNJ
        regionStore.region = newRegion

        productStore.product = getProductArea(config.appDomain)

        val newRegionName = newRegion

        // Computed before the name is overwritten. For example, stored name A and new region B
        // give true, while no stored name gives false even though a name is now being set.
        val licenseNameChanged = licenseNameStore.hasLicenseName() && (licenseNameStore.licenseName != newRegionName)

        // The license name is the region value itself.
        licenseNameStore.licenseName = newRegionName

        // Let licensing know that
        // the LicenseName has been set and is available
        triggerEvent(
            LicenseNameAvailable(
                licenseName = newRegionName,
                hasChanged = licenseNameChanged
            )
        )

        // A config with a session replaces the stored session. A config without one clears it and
        // posts Logout on every such call, even when the session was already cleared.
        if (config.session != null) {
            sessionStore.setSession(session = config.session!!)
        } else {
            sessionStore.clearSession()

            triggerEvent(Logout)
        }

        return true
    }

    // Each event is logged with its toString before it is posted. Exceptions from posting are
    // caught and logged rather than passed to callers, and a null exception message is logged as
    // the text null.
    private fun triggerEvent(event: Any) {
        callbackStore.callback?.logEvent(
            name = "TriggerEvent",
            properties = mapOf("event" to event.toString())
        )

        try {
            // Post the event on the bus
            bus.post(event)
        } catch (e: Exception) {
            callbackStore.callback?.logEvent(
                name = "TriggerEvent",
                properties = mapOf(
                    "message" to "Trigger Event Failed",
                    "details" to e.message.toString()
                )
            )
        }
    }
}
