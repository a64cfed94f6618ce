/*
 * Drives license retrieval over an event bus: the instance subscribes itself when constructed and
 * reacts to license lookup, license request, connectivity and network-response events. A
 * FindLicenseEvent is answered from the license store when the cached license is present and
 * unexpired; otherwise it becomes a RequestLicense, which asks the API client for a fresh or
 * refreshed license. Network results come back as OnSuccessfulResponse or OnFailedResponse.
 * Successes are stored and announced as LicenseAvailable. Failures are logged, reported to the
 * stored callback and turned into VelveTecLicenseFetchFailed, which becomes a
 * GeolocationFailedEvent while a session is valid. A RequestLicense left sticky after a connection
 * failure is replayed when the device reconnects.
 */
package com.cylanix.android.awgeolocation.usecases

import com.cylanix.android.awgeolocation.api.VelveTecLicenseFetchData
import com.cylanix.android.awgeolocation.api.VelveTecLicenseFetchFailed
import com.cylanix.android.awgeolocation.api.IVelveTecApiNetworkClient
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.docs.VelveTecLicenseDoc
import com.cylanix.android.awgeolocation.events.ClientAuthGeoFailure
import com.cylanix.android.awgeolocation.events.FindLicenseEvent
import com.cylanix.android.awgeolocation.events.GeolocationAPIError
import com.cylanix.android.awgeolocation.events.GeolocationFailedErrorMessage
import com.cylanix.android.awgeolocation.events.GeolocationFailedEvent
import com.cylanix.android.awgeolocation.events.LicenseAvailable
import com.cylanix.android.awgeolocation.events.LicenseRequestReason
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.events.RequestLicense
import com.cylanix.android.awgeolocation.events.UserAuthGeoFailure
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.logging.ErrorEvent
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.network.DeviceConnectivityEvent
import com.cylanix.android.awgeolocation.retrofit.OnFailedResponse
import com.cylanix.android.awgeolocation.retrofit.OnSuccessfulResponse
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.store.ILicenseStore
import com.cylanix.android.awgeolocation.store.IProductStore
import com.cylanix.android.awgeolocation.store.IRegionStore
import com.cylanix.android.awgeolocation.utils.Constants
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus

import app.eventbus2.EventBusKeyed
import app.eventbus2.Subscribe

import java.util.Date
import java.util.Locale

/**
 * Use case for managing the pipeline for fetching Licenses
 */
class VelveTecLicenseUseCase(
        private val apiClient: IVelveTecApiNetworkClient,
        private val bus: EventBusKeyed,
        private val licenseStore: ILicenseStore,
        private val sessionStore: IGeolocationSessionStore,
        private val regionStore: IRegionStore,
        private val productStore: IProductStore,
        private val callbackStore: ICallbackStore,
        private val logHandler: ILogHandler,
        private val featureFlagManager: IFeatureFlagManager
) {
    init {
        // Subscribing in the constructor means every @Subscribe handler below is live as soon as
        // the object is built.
        bus.register(this)
    }

    /**
     * Requests with a null region are ignored. For the three expiry reasons, a still-stored
     * license is sent to getNewLicense as a refresh. Any other reason, or an expiry reason with no
     * stored license, falls through to a plain getLicense. In both paths the stored data for the
     * region and product is cleared before the network call.
     */
    @Subscribe
    fun on(event: RequestLicense) {
        val region = event.region
        val product = event.productArea
        if (region != null) {
            if (event.reason == LicenseRequestReason.GC_LICENSE_EXPIRY ||
                    event.reason == LicenseRequestReason.LOCAL_CACHE_EXPIRY ||
                    event.reason == LicenseRequestReason.NEW_LICENSE_EXPIRY) {
                // This read must happen before forgetLicenseData, because the old license is the
                // value passed to getNewLicense.
                val existingLicense = licenseStore.getLicense(region, product)
                if (existingLicense != null) {
                    bus.post(
                            LogEvent("RequestLicense",
                                    hashMapOf(
                                            "message" to "Request Update / Refresh License",
                                            "region" to region,
                                            "productArea" to product.code
                                    )
                            )
                    )
                    licenseStore.forgetLicenseData(region, product)
                    apiClient.getNewLicense(region, product, existingLicense, event.flowIdentifier)
                    // Returning here keeps the refresh path from also issuing the plain getLicense
                    // below.
                    return
                }
            }

            bus.post(
                    LogEvent("RequestLicense",
                            hashMapOf(
                                    "message" to "Request Get license",
                                    "region" to region,
                                    "productArea" to product.code
                            )
                    )
            )
            licenseStore.forgetLicenseData(region, product)
            apiClient.getLicense(region, product, event.flowIdentifier)
        }
    }

    /**
     * A null or empty license posts UNKNOWN_LICENSE. A non-empty license with a missing or past
     * expiry posts LOCAL_CACHE_EXPIRY, which the RequestLicense handler turns into a refresh
     * because the license is still stored. For example, an expiry one hour ago makes
     * before(Date()) true. Otherwise the cached license goes straight out as LicenseAvailable with
     * no network call.
     */
    @Subscribe
    fun on(e: FindLicenseEvent) {
        val region = e.region
        val product = e.productArea
        val existingLicense = licenseStore.getLicense(region, product)

        val existingLicenseExpiry = licenseStore.getLicenseExpiry(region, product)
        if (existingLicense != null && existingLicense.isNotEmpty()) {
            // A missing expiry counts as expired, so a license without a known expiry is never
            // returned from cache.
            if (existingLicenseExpiry == null || existingLicenseExpiry.before(Date())) {
                bus.post(RequestLicense(reason = LicenseRequestReason.LOCAL_CACHE_EXPIRY, region = region, productArea = product, flowIdentifier = e.flowIdentifier))
            } else {
                bus.post(
                        LogEvent("FindLicenseEvent",
                                hashMapOf(
                                        "message" to "Return local license",
                                        "region" to region,
                                        "productArea" to product.code
                                )
                        )
                )

                bus.post(LicenseAvailable(existingLicense, region, product, e.flowIdentifier))
            }
        } else {
            bus.post(RequestLicense(reason = LicenseRequestReason.UNKNOWN_LICENSE, region = region, productArea = product, flowIdentifier = e.flowIdentifier))
        }
    }

    @Subscribe
    fun on(e: DeviceConnectivityEvent) {
        // The pending request is replayed only when the device is connected and the session is
        // valid. Either failing condition leaves the sticky event in place for a later reconnect.
        if (e.isConnected && sessionStore.hasValidSession()) {
            val requestLicense = bus.getStickyEvent(RequestLicense::class.java)
            if (requestLicense != null) {
                bus.post(requestLicense)
                // Removing the sticky event after re-posting stops a later reconnect from sending
                // the same request again.
                bus.removeStickyEvent(RequestLicense::class.java)
            }
        }
    }

    /**
     * Two flags pick one of four codes. refreshRequest chooses REFRESH over GET, and
     * retriableFailure chooses the _RETRIABLE variant. For example, a retriable refresh failure
     * yields REFRESH_LICENSE_FAIL_RETRIABLE. Without a valid session, no failure event is posted.
     */
    @Subscribe
    fun on(e: VelveTecLicenseFetchFailed) {
        if (sessionStore.hasValidSession()) {
            val location_error = if (e.data.refreshRequest) {
                if (e.retriableFailure) {
                    LocationError.REFRESH_LICENSE_FAIL_RETRIABLE
                } else {
                    LocationError.REFRESH_LICENSE_FAIL
                }
            } else {
                if (e.retriableFailure) {
                    LocationError.GET_LICENSE_FAIL_RETRIABLE
                } else {
                    LocationError.GET_LICENSE_FAIL
                }
            }
            bus.post(GeolocationFailedEvent(location_error.code, GeolocationFailedErrorMessage("We cannot verify your location", Constants.genericErrorMessage, null, true), e.flowIdentifier))
        }
    }

    @Subscribe(genericClass = VelveTecLicenseDoc::class)
    fun onFailedGettingLicense(event: OnFailedResponse<VelveTecLicenseDoc>) {
        // When the tag is not a VelveTecLicenseFetchData, a non-refresh fetch data is built from
        // the current region and product stores. This lets logging, the callback and the follow-up
        // events still carry a region and product.
        var fetchData = event.requestTag as? VelveTecLicenseFetchData
        if (fetchData == null)
            fetchData = VelveTecLicenseFetchData(false, regionStore.region, productStore.product)

        val region = fetchData.region
        val product = fetchData.product

        val geolocationAPIError = GeolocationAPIError(event.httpErrorCode, event.authStatus, event.errorBody, event.exception)
        val errorEvent = ErrorEvent.RETRIEVE_LICENSE
        logHandler.log(errorEvent, event.requestFlowIdentifier, geolocationAPIError, fetchData)

        // The callback is skipped when none is stored. 4xx codes map to the WithoutRetry variants,
        // 5xx codes map to the plain variants, and any other code, such as 0 or 302, maps to Api.
        // For example, a 503 on a refresh gives RefreshLicense.
        callbackStore.callback?.let { callback ->
            val geolocationError: GeolocationError = when (event.httpErrorCode) {
                in 400..499 -> {
                    if (fetchData.refreshRequest)
                        GeolocationError.RefreshLicenseWithoutRetry(geolocationAPIError)
                    else
                        GeolocationError.FetchLicenseWithoutRetry(geolocationAPIError)
                }
                in 500..599 -> {
                    if (fetchData.refreshRequest)
                        GeolocationError.RefreshLicense(geolocationAPIError)
                    else
                        GeolocationError.FetchLicense(geolocationAPIError)
                }
                else -> GeolocationError.Api(geolocationAPIError)
            }
            callback.locationFailureWithFlowIdentifier(region, product.code, geolocationError, event.requestFlowIdentifier)
        }

        // Invalid user or client tokens post their auth event and stop here. For these failures no
        // sticky retry is stored and no VelveTecLicenseFetchFailed is posted.
        if (event.authStatus == GeoUtilsAuthStatus.USER_TOKEN_INVALID) {
            bus.post(UserAuthGeoFailure(event.requestFlowIdentifier))
            return
        } else if (event.authStatus == GeoUtilsAuthStatus.CLIENT_TOKEN_INVALID) {
            bus.post(ClientAuthGeoFailure(event.requestFlowIdentifier))
            return
        }

        // On a connection failure, an UNKNOWN_LICENSE request is parked as a sticky event for the
        // connectivity handler to replay. An already pending sticky request is kept rather than
        // overwritten.
        if (event.isConnectionException()) {
            val requestLicense = bus.getStickyEvent(RequestLicense::class.java)
            if (requestLicense == null) {
                bus.postSticky(RequestLicense(reason = LicenseRequestReason.UNKNOWN_LICENSE, region = region, productArea = product, flowIdentifier = event.requestFlowIdentifier))
            }
        }

        // Every non-auth failure reaches this post, connection failures included, so the failure
        // is reported even when a retry is parked.
        bus.post(VelveTecLicenseFetchFailed(data = fetchData, retriableFailure = event.retriableFailure, flowIdentifier = event.requestFlowIdentifier))
    }

    @Subscribe(genericClass = VelveTecLicenseDoc::class)
    fun onSuccessGettingLicense(event: OnSuccessfulResponse<VelveTecLicenseDoc>) {
        val doc = event.body
        // Uppercasing with Locale.ROOT keeps the stored region and the posted events in one case
        // regardless of the device locale.
        doc.region = doc.region.uppercase(Locale.ROOT)

        val fetchData = event.requestTag as? VelveTecLicenseFetchData
        if (doc.isLicenseExpired) {
            // A null tag counts as a non-refresh request here.
            if (fetchData?.refreshRequest == true) {
                val region = fetchData.region
                val product = fetchData.product
                // An expired license returned by a refresh is not stored. Only the callback hears
                // of it, so the flow ends without requesting again.
                callbackStore.callback?.let { callback ->
                    callback.locationFailureWithFlowIdentifier(region, product.code, GeolocationError.ServerSentExpiredLicense, event.requestFlowIdentifier)
                }
                return
            } else {
                // Storing the expired license first means the NEW_LICENSE_EXPIRY request can find
                // it, and the RequestLicense handler then sends it to getNewLicense.
                licenseStore.storeLicenseData(doc)
                bus.post(RequestLicense(reason = LicenseRequestReason.NEW_LICENSE_EXPIRY, region = doc.region, productArea = ProductArea.fromCode(doc.product), flowIdentifier = event.requestFlowIdentifier))
            }
        } else {
            // A valid license is stored before LicenseAvailable is posted, so later
            // FindLicenseEvent lookups can be served from cache.
            licenseStore.storeLicenseData(doc)
            bus.post(LicenseAvailable(doc.license, doc.region, ProductArea.fromCode(doc.product), event.requestFlowIdentifier))
        }
    }
}
