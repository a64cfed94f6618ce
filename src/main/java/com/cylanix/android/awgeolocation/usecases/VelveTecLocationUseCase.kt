/*
 * Runs the geolocation lifecycle over an event bus. A GeopacketAvailable event, when a valid
 * session and a sticky RequestVelveTecGeolocation exist, becomes a RequestValidateGeolocation that
 * submits the payload through the API client. The success or failure response then becomes stored
 * location data and an EligibleJWTReceived, IneligibleJWTReceived, NoSuccessfulJWTFound or
 * FailedToSubmitGeoPacket event. Cached results in the location store answer
 * FindLastKnownGeolocationStatus and FindLastSuccessfulJWT without a new submission, and
 * GeolocationAvailable ends in a GeolocationStatusChange reported to the SDK callback on the main
 * thread. Eligible results schedule a delayed GeolocateUser refresh under VELVETEC_REQUEST_TAG,
 * which is rescheduled on SdkStart and removed on SdkStop and Logout. Casino requests served by a
 * JWT held for another product first go through a StoreJWT round trip, which both response
 * handlers recognise by a StoreJWTDataBody request tag.
 */
package com.cylanix.android.awgeolocation.usecases

import com.bumptech.glide.c_2
import com.cylanix.android.awgeolocation.api.IVelveTecApiNetworkClient
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.callbackdata.GeolocationRejection
import com.cylanix.android.awgeolocation.callbackdata.Rule
import com.cylanix.android.awgeolocation.callbackdata.Troubleshooter
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.docs.VelveTecLocationDoc
import com.cylanix.android.awgeolocation.events.ClientAuthGeoFailure
import com.cylanix.android.awgeolocation.events.CurrentGeolocationInvalidated
import com.cylanix.android.awgeolocation.events.EligibleJWTReceived
import com.cylanix.android.awgeolocation.events.FindLastKnownGeolocationStatus
import com.cylanix.android.awgeolocation.events.FindLastSuccessfulJWT
import com.cylanix.android.awgeolocation.events.GeolocateUser
import com.cylanix.android.awgeolocation.events.GeolocationAPIError
import com.cylanix.android.awgeolocation.events.GeolocationAboutToExpire
import com.cylanix.android.awgeolocation.events.GeolocationAvailable
import com.cylanix.android.awgeolocation.events.GeolocationFailedDoc
import com.cylanix.android.awgeolocation.events.GeolocationFailedEvent
import com.cylanix.android.awgeolocation.events.GeopacketAvailable
import com.cylanix.android.awgeolocation.events.IneligibleJWTReceived
import com.cylanix.android.awgeolocation.events.InvalidateCurrentGeolocation
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.events.Logout
import com.cylanix.android.awgeolocation.events.NoSuccessfulJWTFound
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.events.RequestValidateGeolocation
import com.cylanix.android.awgeolocation.events.SdkStart
import com.cylanix.android.awgeolocation.events.SdkStop
import com.cylanix.android.awgeolocation.events.StartGeolocation
import com.cylanix.android.awgeolocation.events.UserAuthGeoFailure
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlag
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.velvetec.LocationReason
import com.cylanix.android.awgeolocation.velvetec.LocationStatus
import com.cylanix.android.awgeolocation.logging.CrossSellDetection
import com.cylanix.android.awgeolocation.logging.DetailedInfoEvent
import com.cylanix.android.awgeolocation.logging.ErrorEvent
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.InfoEvent
import com.cylanix.android.awgeolocation.logging.LocationCacheLogHelper
import com.cylanix.android.awgeolocation.retrofit.IVelveTecApiClient
import com.cylanix.android.awgeolocation.retrofit.OnFailedResponse
import com.cylanix.android.awgeolocation.retrofit.OnSuccessfulResponse
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.store.ILicenseNameStore
import com.cylanix.android.awgeolocation.store.ILicenseStore
import com.cylanix.android.awgeolocation.store.ILocationStore
import com.cylanix.android.awgeolocation.store.IProductStore
import com.cylanix.android.awgeolocation.store.IRegionStore
import com.cylanix.android.awgeolocation.store.SessionNotSetException
import com.cylanix.android.awgeolocation.utils.DateFormat
import com.cylanix.android.awgeolocation.utils.DeviceDate
import com.cylanix.android.awgeolocation.utils.GeoUtilsAuthStatus
import com.cylanix.android.awgeolocation.utils.IGeoUtilsDateHelper
import com.cylanix.android.awgeolocation.utils.ellipsizeMiddle
import com.cylanix.android.awsdkutils.eventbus.ThreadType
import app.eventbus2.EventBusKeyed
import app.eventbus2.Subscribe
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Holds no location state of its own: locationStore is the shared record of the last JWT or
 * failure, and every handler reads or clears it there.
 */
class VelveTecLocationUseCase(
    private val apiClient: IVelveTecApiNetworkClient,
    private val bus: EventBusKeyed,
    private val dateHelper: IGeoUtilsDateHelper,
    private val locationStore: ILocationStore,
    private val licenseNameStore: ILicenseNameStore,
    private val sessionStore: IGeolocationSessionStore,
    private val regionStore: IRegionStore,
    private val productStore: IProductStore,
    private val callbackStore: ICallbackStore,
    private val licenseStore: ILicenseStore,
    private val logHandler: ILogHandler,
    private val featureFlagManager: IFeatureFlagManager
) {

    /**
     * Handles failed API responses for both StoreJWT and geolocation submissions.
     * SessionNotSetException is declared because getSession is called, though here only after
     * hasSession returns true.
     */
    @Throws(SessionNotSetException::class)
    @Subscribe(genericClass = VelveTecLocationDoc::class)
    fun on(event: OnFailedResponse<VelveTecLocationDoc>) {
        val apiError = GeolocationAPIError(
            event.httpErrorCode,
            event.authStatus,
            event.errorBody,
            event.exception
        )
        // The request tag is the body that was sent, and its type decides which of the two failure
        // paths runs.
        val requestData = event.requestTag
        val flowIdentifier = event.requestFlowIdentifier
        if (requestData is IVelveTecApiClient.StoreJWTDataBody) {
            logHandler.log(ErrorEvent.STORE_JWT, apiError, requestData, flowIdentifier)
            callbackStore.callback?.logEvent(
                "StoreJWT Failure",
                mapOf(
                    "apiError" to apiError.toString(),
                    "requestData" to requestData.toString()
                )
            )
            // A failed StoreJWT drops all cached location data, so the NoSuccessfulJWTFound posted
            // next leads to a fresh geolocation instead of reusing the JWT that could not be
            // stored.
            locationStore.forgetAllLocationData()
            bus.post(
                NoSuccessfulJWTFound(
                    requestData.region,
                    if (sessionStore.hasSession()) sessionStore.getSession().sessionId else "",
                    requestData.product
                )
            )
        } else {
            // Any other tag is treated as a geolocation submission. The safe cast gives null for
            // an unexpected type, so region and product reach the callback as null rather than
            // throwing.
            val velveTecRequestData = requestData as? IVelveTecApiClient.GeolocationDataBody
            logHandler.log(ErrorEvent.DECRYPT_GEOPACKET, apiError, velveTecRequestData, flowIdentifier)
            callbackStore.callback?.apply {
                // The HTTP code picks the error kind. For example, 404 gives SubmitWithoutRetry,
                // 503 gives Submit, and a code outside 400 to 599 (such as 0) gives Api.
                locationFailureWithFlowIdentifier(
                    velveTecRequestData?.region,
                    velveTecRequestData?.product,
                    when (event.httpErrorCode) {
                        in 400..499 -> GeolocationError.SubmitWithoutRetry(apiError)
                        in 500..599 -> GeolocationError.Submit(apiError)
                        else -> GeolocationError.Api(apiError)
                    },
                    flowIdentifier
                )
            }

            // Invalid user or client tokens only raise an auth failure event. Cached location data
            // is kept, and no FailedToSubmitGeoPacket is posted on these paths.
            when (event.authStatus) {
                GeoUtilsAuthStatus.USER_TOKEN_INVALID -> {
                    bus.post(UserAuthGeoFailure(flowIdentifier))
                }

                GeoUtilsAuthStatus.CLIENT_TOKEN_INVALID -> {
                    bus.post(ClientAuthGeoFailure(flowIdentifier))
                }

                else -> {
                    // Later matches take precedence over earlier ones
                    var failure = SubmitFailure.UNKNOWN
                    // Example: a response carrying HTTP 403 and error code SB.3 ends as
                    // DECRYPTION_FAILED, because the SB.3 check runs after the 403 check.
                    if (event.hasHTTPCode(403)) failure = SubmitFailure.USER_NOT_RECOGNISED
                    if (event.hasHTTPCode(422)) failure = SubmitFailure.DATA_NOT_RECOGNISED
                    if (event.hasErrorCode("SB.2")) failure = SubmitFailure.REGION_NOT_SUPPORTED
                    if (event.hasErrorCode("SB.3")) failure = SubmitFailure.DECRYPTION_FAILED
                    if (event.hasErrorCode("SB.4")) failure = SubmitFailure.SESSION_MISMATCH

                    // Takes the first error entry that passes the c_2.hasText check on its summary
                    // or message. The posted text prefers the summary and falls back to the
                    // message.
                    val first = event.errorBody?.errors?.firstOrNull { c_2.hasText(it.summary) || c_2.hasText(it.message) }

                    // Cached data is cleared before the failure is posted, so handlers of
                    // FailedToSubmitGeoPacket never see the JWT or failure held from an earlier
                    // submission.
                    locationStore.forgetAllLocationData()
                    bus.post(
                        FailedToSubmitGeoPacket(
                            failure,
                            event.retriableFailure,
                            first?.summary ?: first?.message,
                            flowIdentifier
                        )
                    )
                }
            }
        }
    }

    /**
     * Handles successful API responses and splits them the same way as the failure handler:
     * StoreJWT confirmations go to handleStoreJWTSuccessfulResponse, and everything else is a new
     * location document.
     */
    @Throws(SessionNotSetException::class)
    @Subscribe(genericClass = VelveTecLocationDoc::class)
    fun on(event: OnSuccessfulResponse<VelveTecLocationDoc>) {

        val requestData = event.requestTag

        if (requestData is IVelveTecApiClient.StoreJWTDataBody) {
            handleStoreJWTSuccessfulResponse(event.body, requestData, event.requestFlowIdentifier)
        } else {
            val locationDoc = event.body
            // The response body is changed in place before it is stored. The region is uppercased,
            // then filled from the request's licenseName or the stored licenseName when absent,
            // and a missing sessionId becomes an empty string.
            locationDoc.region = locationDoc.region?.uppercase()
            locationDoc.region = locationDoc.region ?: event.velveTecRequestData?.licenseName ?: licenseNameStore.licenseName
            locationDoc.sessionId = locationDoc.sessionId ?: event.velveTecRequestData?.sessionId ?: ""

            locationDoc.ipAddress?.let {
                bus.post(LogEvent("Received JWT IP Address", mapOf("JWT IP" to it)))
            }

            // With the flag on, expiry is counted from device time instead of the server's expires
            // field. Example: with geolocateIn absent, 30 × 1000 = 30000 is added to the request's
            // device-time snapshot, or to a new DeviceDate when no snapshot exists.
            if (featureFlagManager.getFeatureFlagValue(FeatureFlag.CalculateVelveTecRefreshDateFromDeviceTime).asBoolean) {
                val deviceTime = event.velveTecRequestData?.deviceTimeSnapshot ?: DeviceDate()
                val scheduleInterval = ((locationDoc.geolocateIn ?: 30) * 1000).toLong()
                locationDoc.calculatedExpiry = DeviceDate(deviceTime.time + scheduleInterval)
            }
            processGeolocationDoc(locationDoc, event.velveTecRequestData, event.requestFlowIdentifier)
        }
    }

    @Subscribe
    fun on(event: GeopacketAvailable) {
        // Without a valid session the packet is dropped and nothing is posted.
        if (sessionStore.hasValidSession()) {
            // The sticky request supplies the values sent with the payload. If it is missing,
            // FailedToProcessGeoPacket is posted instead of a submission.
            val requestData = bus.getStickyEvent(RequestVelveTecGeolocation::class.java) as RequestVelveTecGeolocation?
            if (requestData != null) {
                if (featureFlagManager.getFeatureFlagValue(FeatureFlag.CalculateVelveTecRefreshDateFromDeviceTime).asBoolean) {
                    // The snapshot is taken here, before the payload is submitted. The success
                    // handler later reads deviceTimeSnapshot from its request data when computing
                    // calculatedExpiry.
                    requestData.snapshotDeviceTime()
                }
                bus.post(RequestValidateGeolocation(event.velvetecPayload, requestData, event.flowIdentifier))
            } else {
                bus.post(FailedToProcessGeoPacket(event.flowIdentifier))
            }
        }
    }

    /**
     * Only forwards to the API client. Both response subscribers treat any request tag other than
     * StoreJWTDataBody as this kind of submission.
     */
    @Subscribe
    fun on(event: RequestValidateGeolocation) {
        apiClient.postLocationData(
            event.valuesForPayload,
            event.velvetecPayload,
            event.flowIdentifier
        )
    }

    /**
     * Logs the planned refresh only when an SDK callback is set, but always posts the delayed
     * GeolocateUser. The REFRESH reason is the one FindLastSuccessfulJWT checks before posting
     * GeolocationAboutToExpire instead of GeolocationAvailable.
     */
    private fun scheduleRefresh(velveTecLocationDoc: VelveTecLocationDoc, interval: Long) {
        val metadata = GeolocateUser(FlowIdentifier(LocationReason.REFRESH.reason))
        val docMap = mapForLocationDoc(velveTecLocationDoc)
        callbackStore.callback?.let { sdkCallback ->
            docMap["jwt"] = docMap["jwt"].toString().ellipsizeMiddle()
            // Here the interval is treated as milliseconds from now. The logged expiry follows the
            // same feature flag that chose calculatedExpiry or expires for the interval.
            val refreshEpochTime = System.currentTimeMillis() + interval
            val refreshTimeFormatted = Date(refreshEpochTime)
            val expiryTime = if (featureFlagManager.getFeatureFlagValue(FeatureFlag.CalculateVelveTecRefreshDateFromDeviceTime).asBoolean) {
                velveTecLocationDoc.calculatedExpiry.toString()
            } else {
                velveTecLocationDoc.expires.toString()
            }
            sdkCallback.logEvent(
                "VelveTecLocationDoc", mapOf(
                    "message" to "Scheduling Geolocate User Refresh",
                    "details" to docMap.toString(),
                    "refreshTime" to refreshTimeFormatted.toString(),
                    "expiryTime" to expiryTime,
                )
            )
        }
        // Delayed posts are keyed by VELVETEC_REQUEST_TAG. SdkStop and Logout remove this key.
        bus.postDelayed(metadata, VELVETEC_REQUEST_TAG, interval)
    }

    /**
     * Answers from cache in a fixed order, and only when the requested region equals the stored
     * licenseName. The order is: an unexpired positive JWT, then a stored failure for the same
     * region and session, then a negative JWT. Anything else falls through to Restart.
     */
    @Subscribe
    fun on(event: FindLastKnownGeolocationStatus) {
        if (event.region == licenseNameStore.licenseName) {
            val storedJWT = locationStore.JWT
            // A positive JWT needs a non-blank value, a matching region and session, a true result
            // and an expiry that passes c_2.isInFuture. An expired positive JWT falls through to
            // the later checks.
            if (!storedJWT.isNullOrBlank() && locationStore.JWTRegion == event.region && locationStore.JWTSession == event.sessionId && locationStore.JWTResult == true && c_2.isInFuture(locationStore.JWTExpiry)) {
                bus.post(
                    LogEvent(
                        "FindLastKnownGeolocationStatus",
                        mapOf("message" to "Return local JWT true", "licenseName" to event.region, "session" to event.sessionId)
                    )
                )
                bus.post(
                    GeolocationAvailable(
                        storedJWT,
                        event.region,
                        event.productArea.code,
                        event.flowIdentifier
                    )
                )
                return
            }
            val failureDoc = locationStore.locationFailure
            if (failureDoc != null && locationStore.locationFailureRegion == event.region && locationStore.locationFailureSession == event.sessionId) {
                bus.post(
                    LogEvent(
                        "FindLastKnownGeolocationStatus",
                        mapOf(
                            "message" to "Return local failure",
                            "errorCode" to failureDoc.errorCode.toString(),
                            "licenseName" to event.region,
                            "session" to event.sessionId
                        )
                    )
                )
                // Reposts the stored failure document itself, so listeners receive the same
                // failure the GeolocationFailedEvent handler stored.
                bus.post(failureDoc)
                return
            }
            // A negative JWT has no expiry check and is returned as GeolocationAvailable. The
            // GeolocationAvailable handler then rejects it, because the stored JWTResult is false.
            if (!storedJWT.isNullOrBlank() && locationStore.JWTRegion == event.region && locationStore.JWTSession == event.sessionId && locationStore.JWTResult == false) {
                bus.post(
                    LogEvent(
                        "FindLastKnownGeolocationStatus",
                        mapOf("message" to "Return local JWT false", "licenseName" to event.region, "session" to event.sessionId)
                    )
                )
                bus.post(GeolocationAvailable(storedJWT, event.region, event.productArea.code, event.flowIdentifier))
                return
            }
        }
        bus.post(
            LogEvent(
                "FindLastKnownGeolocationStatus",
                mapOf("message" to "Restart", "licenseName" to (event.region ?: ""), "session" to event.sessionId)
            )
        )
        // A new geolocation starts automatically only when shouldAutoRequestOnConfigSet is true.
        // It is posted sticky with the SAME_SESSION reason and the stored licenseName, not the
        // event's region.
        if (shouldAutoRequestOnConfigSet)
            bus.postSticky(
                StartGeolocation(
                    licenseNameStore.licenseName,
                    event.sessionId,
                    event.productArea,
                    FlowIdentifier(LocationReason.SAME_SESSION.reason)
                )
            )
    }

    /**
     * Reuse needs a stored positive JWT whose region and session match and which the store accepts
     * for the requested product. Any other case clears the cache and posts NoSuccessfulJWTFound.
     */
    @Subscribe
    fun on(event: FindLastSuccessfulJWT) {
        val doIHaveALocalJWT = locationStore.JWT
        val isKnownLocationLocalValid =
            !doIHaveALocalJWT.isNullOrBlank() &&
                    locationStore.JWTResult == true &&
                    locationStore.JWTRegion == event.region &&
                    locationStore.JWTSession == event.sessionId &&
                    locationStore.isValidForProduct(event.product)

        // Even a valid match is reused only while its expiry is in the future. An expired but
        // otherwise matching JWT takes the else branch.
        if (c_2.hasText(doIHaveALocalJWT) && isKnownLocationLocalValid && c_2.isInFuture(locationStore.JWTExpiry)) {
            crossSellDetection.detectAndLogCrossSell(locationStore, event, logHandler)
            // A scheduled refresh finds the JWT still valid and raises GeolocationAboutToExpire.
            // Other reasons get the JWT back at once as GeolocationAvailable.
            if (event.flowIdentifier.reason == LocationReason.REFRESH.reason) {
                bus.post(GeolocationAboutToExpire(event.region, event.sessionId, event.product))
            } else {
                bus.post(
                    LogEvent(
                        "FindLastSuccessfulJWT",
                        mapOf(
                            "message" to "Return local JWT", "licenseName" to event.region, "session" to event.sessionId
                        )
                    )
                )
                bus.post(GeolocationAvailable(doIHaveALocalJWT, event.region, event.product, event.flowIdentifier))
            }
        } else {
            // Inside the else branch, a true value here means the JWT matched but failed the text
            // or expiry check, so it is logged as expired before the cache is cleared.
            if (isKnownLocationLocalValid) {
                callbackStore.callback?.logEvent(
                    "FindLastSuccessfulJWT",
                    mapOf(
                        "message" to "Found Expired JWT",
                        "details" to mapForLocationDoc(locationStore.velveTecLocationDoc).toString()
                    )
                )
            }
            // The cache state is logged before forgetAllLocationData, while it still holds the
            // values that failed the checks.
            locationCacheLogHelper.logCacheInvalid(locationStore, event, logHandler)
            locationStore.forgetAllLocationData()
            bus.post(NoSuccessfulJWTFound(event.region, event.sessionId, event.product))
        }
    }

    @Subscribe
    fun on(event: InvalidateCurrentGeolocation) {
        // Clears the cache only when the license matches the stored JWT or failure region, but
        // always confirms with CurrentGeolocationInvalidated so callers are not left waiting.
        if (event.licenseName == locationStore.JWTRegion || event.licenseName == locationStore.locationFailureRegion) {
            locationStore.forgetAllLocationData()
        }
        bus.post(CurrentGeolocationInvalidated(event.licenseName, event.flowIdentifier))
    }

    @Subscribe
    fun on(ignored: Logout) {
        // Clears cached data and the pending refresh, then reports LOGGED_OUT with "Unknown" when
        // no region is stored.
        locationStore.forgetAllLocationData()
        bus.removeStickyKey(VELVETEC_REQUEST_TAG)
        bus.post(
            GeolocationStatusChange(
                LocationStatus.LOGGED_OUT,
                regionStore.region ?: "Unknown",
                productStore.product.code,
                FlowIdentifier("Ignored: Logged Out")
            )
        )
    }

    @Subscribe
    fun on(event: GeolocationFailedEvent) {
        // The failure is only stored when a sticky StartGeolocation supplies its region and
        // session. The ERROR status change is posted in every case.
        val stickyEvent = bus.getStickyEvent(StartGeolocation::class.java) as StartGeolocation?
        if (stickyEvent != null) {
            val region = stickyEvent.region
            val sessionId = stickyEvent.sessionId
            // Failures with the SESSION_NONE or USER_UNAUTHORISED codes are not stored, so
            // FindLastKnownGeolocationStatus will not replay them.
            if (event.errorCode != LocationError.SESSION_NONE.code && event.errorCode != LocationError.USER_UNAUTHORISED.code) {
                locationStore.storeLocationFailure(
                    GeolocationFailedDoc(
                        event,
                        region,
                        sessionId
                    )
                )
            }
        }
        bus.post(
            GeolocationStatusChange(
                LocationStatus.ERROR,
                stickyEvent?.region ?: "Unknown",
                stickyEvent?.productArea?.code ?: ProductArea.Unknown.code,
                event.flowIdentifier
            )
        )
    }

    /**
     * Decides by the stored JWTResult, not by anything in the event. A true result becomes
     * VERIFIED, and a false or null result becomes a rejection plus NOT_VERIFIED.
     */
    @Subscribe
    fun on(event: GeolocationAvailable) {
        if (locationStore.JWTResult == true) {
            // Example: a Casino request while the stored JWT was issued for another product, is
            // not marked as stored in the DB, and lists Casino among its products. That JWT is
            // first sent to postStoreJWT, and the StoreJWT response handlers decide the outcome.
            if (event.product == ProductArea.Casino.code &&
                locationStore.isStoredInDB == false &&
                locationStore.product != ProductArea.Casino.code &&
                locationStore.products?.contains(ProductArea.Casino.code) == true
            ) {
                apiClient.postStoreJWT(
                    regionStore.region ?: "NJ",
                    productStore.product,
                    event.jwt,
                    event.flowIdentifier
                )
            } else {
                bus.post(
                    GeolocationStatusChange(
                        LocationStatus.VERIFIED,
                        event.licenseName,
                        event.product,
                        event.flowIdentifier
                    )
                )
            }
        } else {
            // The rejection is built from the stored error reasons and user messages of the
            // negative JWT.
            callbackStore.callback?.geolocationRejected(event.licenseName, event.product, falseResultRejection())
            bus.post(
                GeolocationStatusChange(
                    LocationStatus.NOT_VERIFIED,
                    event.licenseName,
                    event.product,
                    event.flowIdentifier
                )
            )
        }
    }

    /**
     * Runs on the main thread. VERIFIED and IN_PROGRESS reach the SDK callback, and other statuses
     * are only stored.
     */
    @Subscribe(thread = ThreadType.Main)
    fun on(event: GeolocationStatusChange) {
        when (event.status) {
            LocationStatus.VERIFIED -> {
                callbackStore.callback?.geolocationPassed(event.region, event.product, locationStore.JWT.toString())
                logHandler.log(DetailedInfoEvent.SDK_RETURN_GEOLOCATION, event.flowIdentifier)
            }

            LocationStatus.IN_PROGRESS -> {
                callbackStore.callback?.locationInProgress(event.region, event.product)
            }

            else -> {}
        }
        // The status is stored before any chained nextEvent is posted, so that event's handlers
        // already see the new status.
        locationStore.storeLocationStatus(event.status)
        event.nextEvent?.let { bus.post(it) }
    }

    @Subscribe
    fun on(ignored: SdkStop) {
        // Cancels the scheduled refresh by removing the key it was posted under. The cached
        // location data is kept, so SdkStart can reschedule from it.
        callbackStore.callback?.logEvent("SdkStop", mapOf("message" to "Cancelling Scheduled Geolocate User Refresh"))
        bus.removeStickyKey(VELVETEC_REQUEST_TAG)
    }

    @Subscribe
    fun on(ignored: SdkStart) {
        val doc = locationStore.velveTecLocationDoc
        // A refresh is rescheduled only from a stored positive document. Negative or missing
        // documents schedule nothing.
        if (doc != null && doc.result) {
            scheduleRefreshAndExpiryEvents(doc)
        }
    }

    /**
     * Picks calculatedExpiry or the server's expires by the same flag used when the document was
     * received, then schedules the refresh that much before expiry.
     */
    private fun scheduleRefreshAndExpiryEvents(velveTecLocationDoc: VelveTecLocationDoc) {
        val refreshInterval = if (featureFlagManager.getFeatureFlagValue(FeatureFlag.CalculateVelveTecRefreshDateFromDeviceTime).asBoolean) {
            scheduleTimeFromNow(velveTecLocationDoc.calculatedExpiry, velveTecLocationDoc.scheduleBuffer)
        } else {
            scheduleTimeFromNow(velveTecLocationDoc.expires, velveTecLocationDoc.scheduleBuffer)
        }
        scheduleRefresh(velveTecLocationDoc, refreshInterval)
    }

    /**
     * Gives the time until expiry minus the buffer. Example: 300000 ms left with a 30000 ms buffer
     * gives 270000. If either input is null, the result is 0.
     */
    private fun scheduleTimeFromNow(expires: Date?, buffer: Long?): Long {
        return if (expires != null && buffer != null) {
            dateHelper.timeFromNow(expires) - buffer
        } else 0
    }

    /**
     * Turns the stored user messages into troubleshooters and falls back to "unknown" reasons and
     * a single "Unknown" troubleshooter when none are stored.
     */
    private fun falseResultRejection() = GeolocationRejection(
        locationStore.JWTErrorReasons ?: "unknown",
        locationStore.JWTUserMessages?.map { message ->
            val title = message.title ?: message.rule?.split("_")?.joinToString(" ") {
                // A missing title is built from the rule name by splitting on underscores. Each
                // word is capitalised with the known acronyms kept upper-case, for example
                // "vpn_detected" becomes "VPN Detected". With no title and no rule, the title is
                // empty.
                when (it) {
                    "ip" -> "IP"
                    "adb" -> "ADB"
                    "ios" -> "iOS"
                    "vpn" -> "VPN"
                    else -> it.replaceFirstChar { letter ->
                        if (letter.isLowerCase()) letter.titlecase(Locale.getDefault())
                        else letter.toString()
                    }
                }
            } ?: ""
            Troubleshooter(title, message)
        }?.toList() ?: listOf(Troubleshooter("", "Unknown", Rule.Unknown("empty_rule"), false))
    )

    /**
     * The map is built inside the provider's lambda, so licence and expiry are looked up when the
     * attributes are read, not when the provider is created. A null request gives null for every
     * field.
     */
    private fun licenseAttributeProvider(velveTecRequestData: RequestVelveTecGeolocation?): IAttributeProvider {
        return IAttributeProvider {
            mapOf(
                "licenseDocument" to mapOf(
                    "license" to velveTecRequestData?.let { requestData ->
                        licenseStore.getLicense(requestData.region, requestData.productArea)
                    }?.ellipsizeMiddle(),
                    "expiryDate" to velveTecRequestData?.let { requestData ->
                        licenseStore.getLicenseExpiry(requestData.region, requestData.productArea)
                    }?.let {
                        // A new formatter is created on each call, using the default locale.
                        SimpleDateFormat(DateFormat.ISO_DATE_TIME_MILLIS.pattern, Locale.getDefault()).format(it)
                    },
                    "region" to velveTecRequestData?.region,
                    "product" to velveTecRequestData?.productArea?.code
                )
            )
        }
    }

    /**
     * Checks that the JWT just stored on the server is still the one cached locally.
     */
    @Throws(SessionNotSetException::class)
    private fun handleStoreJWTSuccessfulResponse(
        eventBody: VelveTecLocationDoc,
        requestTag: IVelveTecApiClient.StoreJWTDataBody,
        flowIdentifier: FlowIdentifier
    ) {
        val isStoreCallbackSameAsCurrent = locationStore.JWT == eventBody.jwt

        if (isStoreCallbackSameAsCurrent) {
            // Setting isStoredInDB to true before posting GeolocationAvailable sends the reposted
            // event down the VERIFIED branch, instead of calling postStoreJWT again.
            locationStore.isStoredInDB = true
            callbackStore.callback?.logEvent(
                "StoreJWT Success",
                mapOf(
                    "storedJWT" to eventBody.jwt().ellipsizeMiddle(),
                    "currentJWT" to (locationStore.JWT?.ellipsizeMiddle() ?: ""),
                    "storedInDB" to locationStore.isStoredInDB.toString()
                )
            )
            bus.post(
                GeolocationAvailable(
                    requestTag.jwt,
                    requestTag.region,
                    requestTag.product,
                    flowIdentifier
                )
            )
        } else {
            // A different JWT means the cache changed while the store call was in flight. The
            // cache is dropped and a fresh geolocation is triggered through NoSuccessfulJWTFound.
            locationStore.isStoredInDB = false
            callbackStore.callback?.logEvent(
                "StoreJWT Mismatch",
                mapOf(
                    "storedJWT" to eventBody.jwt().ellipsizeMiddle(),
                    "currentJWT" to (locationStore.JWT?.ellipsizeMiddle() ?: ""),
                    "storedInDB" to locationStore.isStoredInDB.toString()
                )
            )
            locationStore.forgetAllLocationData()
            bus.post(
                NoSuccessfulJWTFound(
                    requestTag.region,
                    if (sessionStore.hasSession()) sessionStore.getSession().sessionId else "",
                    requestTag.product
                )
            )
        }
    }

    /**
     * Readable inside the module but only settable here. It gates the automatic StartGeolocation
     * in FindLastKnownGeolocationStatus.
     */
    internal var shouldAutoRequestOnConfigSet = false
        private set

    /**
     * Used only when a cached JWT is reused in FindLastSuccessfulJWT.
     */
    private val crossSellDetection = CrossSellDetection()

    /**
     * Used only when the cache is rejected in FindLastSuccessfulJWT, before the data is forgotten.
     */
    private val locationCacheLogHelper = LocationCacheLogHelper()

    /**
     * Flattens a document into strings for log events. A null document gives "null" strings or
     * null values, and the map is mutable so scheduleRefresh can replace the jwt entry.
     */
    private fun mapForLocationDoc(locationDoc: VelveTecLocationDoc?): MutableMap<String, String?> {
        return mutableMapOf(
            "geolocateIn" to locationDoc?.geolocateIn.toString(),
            "expires" to locationDoc?.expires.toString(),
            "errorReasons" to locationDoc?.errorReasons,
            "jwt" to locationDoc?.jwt?.ellipsizeMiddle(),
            "product" to locationDoc?.product,
            "result" to locationDoc?.result.toString(),
            "scheduleBuffer" to locationDoc?.scheduleBuffer.toString(),
            "sessionId" to locationDoc?.sessionId,
            "region" to locationDoc?.region,
            "transactionId" to locationDoc?.transactionId,
            "userMessages" to locationDoc?.userMessages.toString(),
            "products" to locationDoc?.allowableProducts.toString()
        )
    }

    /**
     * Order matters here. The buffer is set before storing so that a later SdkStart reschedules
     * with it, and the document is stored before any event is posted, so handlers read the new
     * data from locationStore.
     */
    @Throws(SessionNotSetException::class)
    internal fun processGeolocationDoc(
        locationDoc: VelveTecLocationDoc,
        velveTecRequestData: RequestVelveTecGeolocation?,
        flowIdentifier: FlowIdentifier
    ) {
        locationDoc.scheduleBuffer = scheduleBuffer(locationDoc.geolocateIn)

        locationStore.storeLocationData(locationDoc)

        logHandler.log(
            InfoEvent.SDK_RECEIVE_GEOPACKET,
            flowIdentifier,
            licenseAttributeProvider(velveTecRequestData)
        )

        // Only eligible documents schedule a refresh. Ineligible ones are stored and reported,
        // with no follow-up scheduled.
        if (locationDoc.result) {
            scheduleRefreshAndExpiryEvents(locationDoc)
            // A missing or different session is only logged. EligibleJWTReceived is still posted
            // for the document.
            if (!sessionStore.hasValidSession() || locationDoc.sessionId != sessionStore.getSession().sessionId) {
                callbackStore.callback?.logEvent(
                    "VelveTecLocationDoc",
                    mapOf(
                        "message" to "VelveTec Submission Completed Eligible JWT Session Mismatch",
                        "details" to mapForLocationDoc(locationDoc).toString(),
                        "storedSessionID" to if (sessionStore.hasSession()) sessionStore.getSession().sessionId else "empty"
                    )
                )
            }
            bus.post(EligibleJWTReceived(locationDoc, flowIdentifier))
        } else {
            callbackStore.callback?.logEvent(
                "VelveTecLocationDoc",
                mapOf(
                    "message" to "VelveTec Submission Completed Ineligible JWT",
                    "details" to mapForLocationDoc(locationDoc).toString()
                )
            )
            bus.post(IneligibleJWTReceived(locationDoc, flowIdentifier))
        }
    }

    /**
     * Returns a buffer in milliseconds: the least of 30% of geolocateIn and 10% plus 20, capped at
     * 120. Examples: 20 gives 6000, 100 gives 30000, and 2000 gives 120000. Null or non-positive
     * input gives 0.
     */
    fun scheduleBuffer(geolocateIn: Int?): Long {
        val maxCap = 120 // buffer should be maximum 120s before expiry
        val buffer = if (geolocateIn != null && geolocateIn > 0) {
            // Add a small buffer to the scheduled refresh time
            (min(geolocateIn * 0.3f, min(geolocateIn * 0.1f + 20f, maxCap.toFloat())) * 1000).toLong()
        } else 0L
        return buffer
    }

    companion object {

        /**
         * The shared key for the delayed refresh post, so SdkStop and Logout can cancel it.
         */
        internal const val VELVETEC_REQUEST_TAG = "VelveTecQueuedRequest"

        /** The license attributes of a request's log entry, looked up when called (licenseAttributeProvider's body). */
        @JvmStatic
        fun licenseDocumentAttributes(
            velveTecRequestData: RequestVelveTecGeolocation?,
            useCase: VelveTecLocationUseCase
        ): Map<String, Any?> = useCase.licenseAttributeProvider(velveTecRequestData).getAttributes()
    }

    /**
     * As the last initializer, it runs after crossSellDetection, locationCacheLogHelper and
     * shouldAutoRequestOnConfigSet are set, so no handler can receive an event while they are
     * still uninitialised.
     */
    init {
        bus.register(this)
    }
}
