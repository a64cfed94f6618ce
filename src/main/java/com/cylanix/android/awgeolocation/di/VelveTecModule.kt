/*
 * Supplies the VelveTec side of the SDK graph as a chain of providers whose parameters fix the
 * build order. The three listener providers feed provideVelveTecAPI, the network client feeds the
 * license and location use cases, and the geolocator provider consumes the four use cases, the API
 * and the bus. The event bus arrives under three interface types, EventBusKeyed, StickyEventBus2
 * and EventBusBase, and each provider asks only for the view it passes on. Every provider is
 * marked SdkScope and each call builds a new object; the module itself holds only geoFactory.
 */
package com.cylanix.android.awgeolocation.di

import app.eventbus2.EventBusBase
import app.eventbus2.EventBusKeyed
import app.eventbus2.StickyEventBus2
import com.cylanix.android.awgeolocation.api.VelveTecApiNetworkClient
import com.cylanix.android.awgeolocation.api.IVelveTecApiNetworkClient
import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.velvetec.VelveTecAPI
import com.cylanix.android.awgeolocation.velvetec.VelveTecClientFactory
import com.cylanix.android.awgeolocation.velvetec.VelveTecDeviceConfigListener
import com.cylanix.android.awgeolocation.velvetec.VelveTecGeolocator
import com.cylanix.android.awgeolocation.velvetec.VelveTecListener
import com.cylanix.android.awgeolocation.velvetec.VelveTecStopUpdatingListener
import com.cylanix.android.awgeolocation.velvetec.GeolocationThresholdPolicy
import com.cylanix.android.awgeolocation.velvetec.IGeolocationThresholdPolicy
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.permissions.IAppStateProvider
import com.cylanix.android.awgeolocation.retrofit.RetrofitWrapper
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.store.ILicenseNameStore
import com.cylanix.android.awgeolocation.store.ILicenseStore
import com.cylanix.android.awgeolocation.store.ILocationStore
import com.cylanix.android.awgeolocation.store.IProductStore
import com.cylanix.android.awgeolocation.store.IRegionStore
import com.cylanix.android.awgeolocation.usecases.VelveTecFlowUseCase
import com.cylanix.android.awgeolocation.usecases.VelveTecLicenseUseCase
import com.cylanix.android.awgeolocation.usecases.VelveTecLocationUseCase
import com.cylanix.android.awgeolocation.usecases.VelveTecRequestQueueUseCase
import com.cylanix.android.awgeolocation.utils.GeoUtilsRetryCounter
import com.cylanix.android.awgeolocation.utils.IGeoUtilsDateHelper
import com.cylanix.android.awgeolocation.xpoint.IXpointManager
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.VelveTecClientStopUpdatingListener

/**
 * Builds the VelveTec client wrapper, its listeners, network client, threshold policy and use
 * cases, and wires them into the geolocator.
 */
class VelveTecModule() {
    /**
     * One factory per module instance, shared by every VelveTecAPI this module provides.
     */
    private val geoFactory = VelveTecClientFactory()

    /**
     * Builds a listener around the keyed bus and returns it as the client library's stop-updating
     * interface; when EventBusModule supplies the bus, this is the same instance other providers
     * receive as StickyEventBus2 or EventBusBase.
     */
    @SdkScope
    fun providesVelveTecStopListener(bus: EventBusKeyed): VelveTecClientStopUpdatingListener {
        return VelveTecStopUpdatingListener(bus)
    }

    /**
     * Same shape as the stop listener provider: a new VelveTecListener bound to the keyed bus,
     * typed as the client library's general listener interface.
     */
    @SdkScope
    fun providesVelveTecListener(bus: EventBusKeyed): VelveTecClientListener {
        return VelveTecListener(bus)
    }

    /**
     * Third listener of the same shape, typed as the device-config listener interface; all three
     * must be available before provideVelveTecAPI can be called.
     */
    @SdkScope
    fun providesVelveTecDeviceListener(bus: EventBusKeyed): VelveTecClientDeviceConfigListener {
        return VelveTecDeviceConfigListener(bus)
    }

    /**
     * The listeners arrive as their VelveTec client interface types, which the three providers
     * above supply.
     */
    @SdkScope
    fun provideVelveTecAPI(
        bus: StickyEventBus2,
        stopListener: VelveTecClientStopUpdatingListener,
        eventListener: VelveTecClientListener,
        deviceListener: VelveTecClientDeviceConfigListener,
        callbackStore: ICallbackStore,
        appConfig: AppConfig,
        logHandler: ILogHandler
    ): VelveTecAPI {
        // Arguments are positional and must follow the VelveTecAPI constructor order, with the
        // module's own factory second.
        return VelveTecAPI(
            bus, geoFactory, stopListener, eventListener, deviceListener, callbackStore, appConfig, logHandler
        )
    }

    /**
     * One network client type serves both the license and location use cases; it gets the plain
     * EventBusBase view of the bus and the Retrofit wrapper.
     */
    @SdkScope
    fun providesVelveTecApiNetworkClient(
        eventBus: EventBusBase,
        retrofit: RetrofitWrapper
    ): IVelveTecApiNetworkClient {
        return VelveTecApiNetworkClient(eventBus, retrofit)
    }

    /**
     * The literal 3 is the policy's first constructor argument, paired with the injected retry
     * counter; changing that value here changes it for every consumer of this provider.
     */
    @SdkScope
    fun providesGeolocationThresholdPolicy(retryCounter: GeoUtilsRetryCounter): IGeolocationThresholdPolicy {
        return GeolocationThresholdPolicy(3, retryCounter)
    }

    /**
     * Unlike the license and location use cases, this one takes no network client; it works from
     * the keyed bus, the app state provider passed as config, the session and callback stores,
     * logging, feature flags and the xpoint manager.
     */
    @SdkScope
    fun providesVelveTecFlowUseCase(
        futureEventBus: EventBusKeyed,
        config: IAppStateProvider,
        sessionStore: IGeolocationSessionStore,
        callbackStore: ICallbackStore,
        logHandler: ILogHandler,
        featureFlagManager: IFeatureFlagManager,
        xpointManager: IXpointManager
    ): VelveTecFlowUseCase {
        return VelveTecFlowUseCase(
            futureEventBus, config, sessionStore, callbackStore, logHandler, featureFlagManager, xpointManager
        )
    }

    @SdkScope
    fun providesVelveTecLicenseUseCase(
        apiClient: IVelveTecApiNetworkClient,
        futureEventBus: EventBusKeyed,
        licenseStore: ILicenseStore,
        sessionStore: IGeolocationSessionStore,
        regionStore: IRegionStore,
        productStore: IProductStore,
        callbackStore: ICallbackStore,
        logHandler: ILogHandler,
        featureFlagManager: IFeatureFlagManager
    ): VelveTecLicenseUseCase {
        return VelveTecLicenseUseCase(
            apiClient,
            futureEventBus,
            licenseStore,
            sessionStore,
            regionStore,
            productStore,
            callbackStore,
            logHandler,
            featureFlagManager
        )
    }

    /**
     * Shares the license use case's dependencies (network client, keyed bus, license, session,
     * region, product and callback stores, logger and flags) and adds the date helper, the
     * location store and the license name store.
     */
    @SdkScope
    fun providesVelveTecLocationUseCase(
        apiClient: IVelveTecApiNetworkClient,
        futureEventBus: EventBusKeyed,
        dateHelper: IGeoUtilsDateHelper,
        locationStore: ILocationStore,
        licenseNameStore: ILicenseNameStore,
        sessionStore: IGeolocationSessionStore,
        regionStore: IRegionStore,
        productStore: IProductStore,
        callbackStore: ICallbackStore,
        licenseStore: ILicenseStore,
        logHandler: ILogHandler,
        featureFlagManager: IFeatureFlagManager
    ): VelveTecLocationUseCase {
        return VelveTecLocationUseCase(
            apiClient,
            futureEventBus,
            dateHelper,
            locationStore,
            licenseNameStore,
            sessionStore,
            regionStore,
            productStore,
            callbackStore,
            licenseStore,
            logHandler,
            featureFlagManager
        )
    }

    /**
     * Needs only the sticky view of the bus and the logger, with no store or network client.
     */
    @SdkScope
    fun providesVelveTecRequestQueueUseCase(
        stickyEventBus: StickyEventBus2,
        logHandler: ILogHandler
    ): VelveTecRequestQueueUseCase {
        return VelveTecRequestQueueUseCase(
            stickyEventBus, logHandler
        )
    }

    /**
     * Final step of the chain: the four use cases and the API must all be built first, and the bus
     * comes through its EventBusBase view rather than the keyed or sticky one.
     */
    @SdkScope
    fun providesVelveTecGeoLocator(
        flowUseCase: VelveTecFlowUseCase,
        licenseUseCase: VelveTecLicenseUseCase,
        locationUseCase: VelveTecLocationUseCase,
        requestQueueUseCase: VelveTecRequestQueueUseCase,
        velveTecAPI: VelveTecAPI,
        bus: EventBusBase,
    ): VelveTecGeolocator {
        return VelveTecGeolocator(
            flowUseCase,
            licenseUseCase,
            locationUseCase,
            requestQueueUseCase,
            velveTecAPI,
            bus
        )
    }
}
