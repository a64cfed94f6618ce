/*
 * Turns geolocation failures posted on a keyed event bus into one of three outcomes: a
 * GeolocationFailedEvent, a retry (a new license or geolocation request), or a
 * GeolocationThresholdReached stop. The failures come from permission and location-services
 * checks, auth and session errors, geopacket generation, processing and submission, and VelveTec
 * client errors. Most failure handlers first require a valid session, then ask the threshold
 * policy whether retries are exhausted. The threshold handler then posts a non-retriable
 * RETRY_THRESHOLD_HIT failure and notifies the host callback. An eligible JWT, logout or a changed
 * session resets the threshold policy, and every GeolocationFailedEvent is logged through the
 * optional callback.
 */
package com.cylanix.android.awgeolocation.usecases

import android.annotation.SuppressLint
import app.eventbus2.EventBusKeyed
import app.eventbus2.Subscribe
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.events.ClientAuthGeoFailure
import com.cylanix.android.awgeolocation.events.EligibleJWTReceived
import com.cylanix.android.awgeolocation.events.VelveTecFailure
import com.cylanix.android.awgeolocation.events.GeolocationAvailable
import com.cylanix.android.awgeolocation.events.GeolocationFailedErrorMessage
import com.cylanix.android.awgeolocation.events.GeolocationFailedEvent
import com.cylanix.android.awgeolocation.events.IneligibleJWTReceived
import com.cylanix.android.awgeolocation.events.LicenseRequestReason
import com.cylanix.android.awgeolocation.events.LocationPermissionsNotGrantedError
import com.cylanix.android.awgeolocation.events.LocationPermissionsNotGrantedErrorIGTReporter
import com.cylanix.android.awgeolocation.events.LocationServicesOffError
import com.cylanix.android.awgeolocation.events.LocationServicesOffErrorIGTReporter
import com.cylanix.android.awgeolocation.events.Logout
import com.cylanix.android.awgeolocation.events.NoSessionGeoFailure
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.events.RequestLicense
import com.cylanix.android.awgeolocation.events.SessionAvailable
import com.cylanix.android.awgeolocation.events.StickyVelveTecInProgress
import com.cylanix.android.awgeolocation.events.UserAuthGeoFailure
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.velvetec.FailedToGenerateGeoPacket
import com.cylanix.android.awgeolocation.velvetec.IGeolocationThresholdPolicy
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.session.IGeolocationSessionStore
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.store.ILicenseStore
import com.cylanix.android.awgeolocation.store.IProductStore
import com.cylanix.android.awgeolocation.store.IRegionStore
import com.cylanix.android.awgeolocation.store.SessionNotSetException
import com.cylanix.android.awgeolocation.utils.Constants
import com.velvetec.client.Error

/**
 * Contains the logic around the various failures that can occur during the geolocation flow.
 * Translates errors into Geolocation failure events.
 */
class GeolocationFailureUseCase(
    private val bus: EventBusKeyed,
    private val regionStore: IRegionStore,
    private val productStore: IProductStore,
    private val sessionStore: IGeolocationSessionStore,
    private val thresholdPolicy: IGeolocationThresholdPolicy,
    private val callbackStore: ICallbackStore,
    private val licenseStore: ILicenseStore,
    private val featureFlagManager: IFeatureFlagManager
) {
    /**
     * Registration happens during construction, so events can arrive at once; the constructor
     * properties are assigned before init runs, so the handlers never see unset stores.
     */
    init {
        bus.register(this)
    }

    /**
     * This only re-posts the error as a reporter event. The session check and the failure event
     * live in that event's handler, which VelveTecFailure also reaches.
     */
    @Subscribe
    fun on(e: LocationPermissionsNotGrantedError) = bus.post(LocationPermissionsNotGrantedErrorIGTReporter(
    		flowIdentifier = e.flowIdentifier
	))

    @Subscribe
    fun on(e: LocationPermissionsNotGrantedErrorIGTReporter) {
		// Without a valid session the failure is dropped silently, so no failure event is posted.
		// The same guard appears in most handlers below.
		if (!sessionStore.hasValidSession()) return;
		val errorMessage = GeolocationFailedErrorMessage(
	        title = "Enable Location Permissions",
	        message = "Location permissions not granted",
	        retry = true,
        )

	    bus.post(GeolocationFailedEvent(
	    	LocationError.PERMISSIONS_DENIED.code,
			errorMessage,
			e.flowIdentifier
		))
    }

    /**
     * Like the permissions handler, this only converts the event into its reporter form. The
     * VelveTec REQUEST_CANCELED branch also posts that form.
     */
    @Subscribe
    fun on(e: LocationServicesOffError) {
    	bus.post(LocationServicesOffErrorIGTReporter(
		    flowIdentifier = e.flowIdentifier
	    ))
    }

    @Subscribe
    fun on(e: LocationServicesOffErrorIGTReporter) {
		// The result is a retriable SERVICES_OFF failure with its own title and message rather
		// than the generic one.
		if (!sessionStore.hasValidSession()) return;

	    val errorMessage = GeolocationFailedErrorMessage(
		    title = "Enable Location Services",
		    message = "Location Services disabled",
		    retry = true,
	    )

	    bus.post(GeolocationFailedEvent(
	    	LocationError.SERVICES_OFF.code,
			errorMessage,
			e.flowIdentifier
	    ))
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun on(e: UserAuthGeoFailure) {
	    // The auth, client and session failures below all share genericErrorJSON, so they differ
	    // only by error code and are always marked retriable.
	    if (!sessionStore.hasValidSession()) return;
	    bus.post(GeolocationFailedEvent(
	    	errorCode = LocationError.USER_UNAUTHORISED.code,
			errorJSON = genericErrorJSON(),
			flowIdentifier = e.flowIdentifier,
	    ))
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun on(e: ClientAuthGeoFailure) {
	    if (!sessionStore.hasValidSession()) return;
	    return bus.post(GeolocationFailedEvent(
		    errorCode = LocationError.CLIENT_DEPRECATED.code,
		    errorJSON = genericErrorJSON(),
		    flowIdentifier = e.flowIdentifier,
	    ))
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun on(e: NoSessionGeoFailure) {
	    if (!sessionStore.hasValidSession()) return;
	    bus.post(GeolocationFailedEvent(
	    	errorCode = LocationError.SESSION_NONE.code,
		    errorJSON = genericErrorJSON(),
		    flowIdentifier = e.flowIdentifier,
	    ))
    }

    @Suppress("UNUSED_PARAMETER", "DefaultLocale")
    @Subscribe
    fun on(e: FailedToProcessGeoPacket) {
	    if (!sessionStore.hasValidSession()) return;
	    // The log entry is written before the threshold decision, so it appears whether or not the
	    // flow stops.
	    callbackStore.callback?.logEvent(
		    name = "FailedToProcessGeoPacket",
		    properties = mapOf(
			    "message" to "Generated a null geopacket"
		    )
	    )

	    // The threshold stop carries the numeric code as text in its rule, so the final
	    // RETRY_THRESHOLD_HIT failure still names the step that failed.
	    if (thresholdPolicy.hasReachedThreshold()) {
		    return bus.post(GeolocationThresholdReached(
		    	rule = LocationError.PROCESS_PACKET_FAIL.code.toString(),
			    flowIdentifier = e.flowIdentifier,
		    ))
	    } else {
		    return bus.post(GeolocationFailedEvent(
		    	errorCode = LocationError.PROCESS_PACKET_FAIL.code,
			    errorJSON = genericErrorJSON(),
			    flowIdentifier = e.flowIdentifier,
		    ))
	    }
    }

	@Throws(SessionNotSetException::class)
    @Subscribe
    fun on(e: FailedToGenerateGeoPacket) {
	    // The guard also matters here because getSession is called further down only after
	    // hasValidSession has passed.
	    if (!sessionStore.hasValidSession()) return;
	    callbackStore.callback?.logEvent(name = "FailedToGenerateGeoPacket")

	    if (thresholdPolicy.hasReachedThreshold()) {
		    return bus.post(GeolocationThresholdReached(
		    	rule = LocationError.PROCESS_PACKET_FAIL.code.toString(),
			    flowIdentifier = e.flowIdentifier,
		    ))
	    } else {
			// Below the threshold, a new geolocation request is built from the stored region and
			// the license for that region and product. If the region is null, or no license is
			// stored, the same FailedToGenerateGeoPacket is posted again and reaches this handler
			// once more.
			regionStore.region?.let { region ->
				licenseStore.getLicense(region, productStore.product)?.let {
					// The region value is used as both licenseName and region.
					bus.post(
						RequestVelveTecGeolocation(
							licenseName = region,
							license = it,
							userId = sessionStore.getSession().userId,
							sessionId = sessionStore.getSession().sessionId,
							region = region,
							productArea = productStore.product,
							flowIdentifier = e.flowIdentifier,
							featureFlagManager = featureFlagManager,
						)
					)
				} ?: bus.post(FailedToGenerateGeoPacket(flowIdentifier = e.flowIdentifier))
			} ?: bus.post(FailedToGenerateGeoPacket(flowIdentifier = e.flowIdentifier))
	    }
    }

    @Suppress("UNUSED_PARAMETER", "DefaultLocale")
    @SuppressLint("DefaultLocale")
    @Subscribe
    fun on(e: FailedToSubmitGeoPacket) {
	    if (!sessionStore.hasValidSession()) return;
	    // The retriable flag only picks which of the two submit error codes is reported. The
	    // message itself stays retriable through genericErrorJSON's default.
	    val code = if (e.retriableFailure)
		    LocationError.SUBMIT_PACKET_FAIL_RETRIABLE
	    else
		    LocationError.SUBMIT_PACKET_FAIL

	    if (thresholdPolicy.hasReachedThreshold()) {
		    return bus.post(GeolocationThresholdReached(
		    	rule = code.code.toString(),
			    flowIdentifier = e.flowIdentifier,
		    ))
	    } else {
		    // The explicit errorRule wins over the reason's enum name, and the result is
		    // lowercased with spaces replaced. For example, "Bad Wifi Signal" becomes
		    // "bad_wifi_signal", and a reason named TIMEOUT with no rule becomes "timeout".
		    // Kotlin's lowercase() is locale-independent.
		    val rule = (e.errorRule ?: e.reason.name)
			    .lowercase()
			    .replace(" ", "_")

		    return bus.post(GeolocationFailedEvent(
			    errorCode = code.code,
			    errorJSON = genericErrorJSON(rule = rule),
			    flowIdentifier = e.flowIdentifier,
		    ))
	    }
    }

	@Subscribe
	@SuppressLint("DefaultLocale")
	fun on(e: VelveTecFailure) {
		if (!sessionStore.hasValidSession()) return;

		// A null error or message is logged as the string "null" because toString is called on the
		// nullable value.
		callbackStore.callback?.logEvent(
			name = "VelveTecFailure",
			properties = mapOf(
				"code" to e.error?.code.toString(),
				"message" to e.error?.message.toString(),
				"otherMessage" to e.message.toString(),
			)
		)

		// The region and product come from the sticky in-progress event if one exists, and are
		// null otherwise.
		val sticky = bus.getStickyEvent(StickyVelveTecInProgress::class.java)
		val callbackStore = callbackStore.callback
		// The host callback is told about every VelveTec failure that passes the session check,
		// including the two codes ignored just below.
		callbackStore?.locationFailureWithFlowIdentifier(
			region = sticky?.region,
			product = sticky?.product,
			error = GeolocationError.VelveTec(e),
			flowIdentifier = e.flowIdentifier
		)

		// These two codes end handling after a log entry. No failure event is posted and the
		// threshold policy is not consulted.
		val ignoreErrorCode = e.error?.code;
		when (ignoreErrorCode) {
			// Ignore these mfs
			Error.IS_UPDATING_LOCATION.code -> {
				this.callbackStore.callback?.logEvent(
					name = "VelveTecFailure",
					properties = mapOf(
						"message" to (e.message ?: e.error?.message
						?: "VelveTec failed with IS_UPDATING_LOCATION")
					)
				)
				return
			}

			Error.GEOLOCATION_IN_PROGRESS.code -> {
				this.callbackStore.callback?.logEvent(
					name = "VelveTecFailure",
					properties = mapOf(
						"message" to (e.message ?: e.error?.message
						?: "VelveTec failed with GEOLOCATION_IN_PROGRESS")
					)
				)
				return
			}
		}

		// The three license errors go through threshold-aware helpers. Cancellation and missing
		// permissions reuse the reporter events, so they become SERVICES_OFF and
		// PERMISSIONS_DENIED failures after a second session check. Any other code is passed
		// through as the failure code, with VelveTec's own isNeedRetry flag as retry.
		when (e.error?.code) {
			Error.LICENSE_EXPIRED.code -> velveTecFailureLicenseExpired(flowIdentifier = e.flowIdentifier)
			Error.INVALID_LICENSE_FORMAT.code -> velveTecFailureInvalidLicenseFormat(flowIdentifier = e.flowIdentifier)
			Error.CLIENT_LICENSE_UNAUTHORIZED.code -> velveTecFailureClientLicenseUnauthorized(flowIdentifier = e.flowIdentifier)
			Error.REQUEST_CANCELED.code -> bus.post(
				LocationServicesOffErrorIGTReporter(
					flowIdentifier = e.flowIdentifier
				)
			)
			Error.PERMISSIONS_NOT_GRANTED.code -> bus.post(
				LocationPermissionsNotGrantedErrorIGTReporter(
					flowIdentifier = e.flowIdentifier
				)
			)
			// A null code here means error itself was null. The else branch is reached only with a
			// non-null error.
			null -> velveTecFailureErrorIsNull(flowIdentifier = e.flowIdentifier)
			else -> bus.post(
				GeolocationFailedEvent(
					errorCode = e.error!!.code,
					errorJSON = genericErrorJSON(
						message = e.message ?: e.error!!.message,
						retry = e.error!!.isNeedRetry
					),
					flowIdentifier = e.flowIdentifier
				)
			)
		}
	}

    @Subscribe
    fun on(e: GeolocationThresholdReached) {
	    // The failure event needs a valid session, but the callback below is notified whether or
	    // not the session is valid.
	    if (sessionStore.hasValidSession()) {
		    bus.post(GeolocationFailedEvent(
		    	errorCode = LocationError.RETRY_THRESHOLD_HIT.code,
			    errorJSON = genericErrorJSON(rule = e.rule, retry = false),
			    flowIdentifier = e.flowIdentifier,
		    ))
	    }

	    val sticky = bus.getStickyEvent(StickyVelveTecInProgress::class.java)
	    callbackStore.callback?.locationFailureWithFlowIdentifier(
		    region = sticky?.region,
		    product = sticky?.product,
		    error = GeolocationError.ThresholdLimit(e.rule ?: ""),
		    flowIdentifier = e.flowIdentifier
	    )
    }

    @Subscribe
    fun on(e: IneligibleJWTReceived) {
        val geolocationDoc = e.geolocationDoc
	    // A threshold stop happens only when every error reason is retriable and the threshold is
	    // reached. In every other case the ineligible JWT is still published as
	    // GeolocationAvailable, and the threshold policy is not reset.
	    if (geolocationDoc.hasOnlyRetriableErrors() && thresholdPolicy.hasReachedThreshold()) {
		    return bus.post(GeolocationThresholdReached(
		    	rule = geolocationDoc.errorReasons,
			    flowIdentifier = e.flowIdentifier,
		    ))
	    } else {
		    return bus.post(GeolocationAvailable(
	            jwt = geolocationDoc.jwt(),
	            licenseName = geolocationDoc.region ?: "Unknown",
	            product = geolocationDoc.product ?: ProductArea.Unknown.code,
			    flowIdentifier = e.flowIdentifier
	        ))
	    }
    }

    @Subscribe
    fun on(e: EligibleJWTReceived) {
        val geolocationDoc = e.geolocationDoc
        // The reset is logged before it happens, so the log entry appears even if the reset fails.
        postThresholdCounterResetMessage()
        thresholdPolicy.reset()

        return bus.post(GeolocationAvailable(
            jwt = geolocationDoc.jwt(),
            licenseName = geolocationDoc.region ?: "Unknown",
            product = geolocationDoc.product ?: ProductArea.Unknown.code,
            flowIdentifier = e.flowIdentifier,
        ))
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun on(e: Logout) {
        // Logout and a changed session both clear the retry count, so a new user or session starts
        // with a full retry allowance.
        postThresholdCounterResetMessage()
        thresholdPolicy.reset()
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun on(e: SessionAvailable) {
        // A session event that reports no change leaves the threshold count as it is.
        if (e.hasChanged) {
            postThresholdCounterResetMessage()
            thresholdPolicy.reset()
        }
    }

	@Suppress("UNUSED_PARAMETER", "DefaultLocale")
	@Subscribe
	fun on(e: GeolocationFailedEvent) {
		// Every failure event is logged here, including the ones this class posts. A null rule is
		// written as the string "null".
		callbackStore.callback?.logEvent(
			name = "GeolocationFailedEvent",
			properties = mapOf(
				"code" to e.errorCode.toString(),
				"rule" to e.errorJSON.rule.toString(),
				"message" to e.errorJSON.message.toString(),
				"retry" to e.errorJSON.retry.toString()
			)
		)
	}

    /**
     * Only the title is fixed. For example, genericErrorJSON(rule = "timeout") yields the generic
     * title, Constants.genericErrorMessage, retry true and rule "timeout".
     */
    internal fun genericErrorJSON(
        message: String? = null,
        rule: String? = null,
        retry: Boolean? = null,
    ) = GeolocationFailedErrorMessage(
        title = "We cannot verify your location",
        message = message ?: Constants.genericErrorMessage,
        retry = retry ?: true,
        rule = rule
    )

    /**
     * Below the threshold a new license is requested with a reason naming the expiry. At the
     * threshold the flow stops with the VelveTec code as the rule.
     */
    private fun velveTecFailureLicenseExpired(flowIdentifier: FlowIdentifier) {
        return if (thresholdPolicy.hasReachedThreshold()) {
            bus.post(GeolocationThresholdReached(
            	rule = Error.LICENSE_EXPIRED.code.toString(),
                flowIdentifier = flowIdentifier,
            ))
        } else {
            bus.post(RequestLicense(
            	reason = LicenseRequestReason.GC_LICENSE_EXPIRY,
                region = regionStore.region,
                productArea = productStore.product,
                flowIdentifier = flowIdentifier,
            ))
        }
    }

    /**
     * The stored license is dropped before the threshold check, so it is removed even when the
     * flow stops. When no region is set, nothing is removed.
     */
    private fun velveTecFailureInvalidLicenseFormat(flowIdentifier: FlowIdentifier) {
        // Remove invalid license from the license store
        regionStore.region?.let {
            licenseStore.forgetLicenseData(it, productStore.product)
        }

        return if (thresholdPolicy.hasReachedThreshold()) {
            bus.post(GeolocationThresholdReached(
                rule = Error.INVALID_LICENSE_FORMAT.code.toString(),
                flowIdentifier = flowIdentifier,
            ))
        } else {
            // Below the threshold, a replacement license is requested for the same region and
            // product with the invalid-license reason.
            bus.post(RequestLicense(
                reason = LicenseRequestReason.GC_LICENSE_INVALID,
                region = regionStore.region,
                productArea = productStore.product,
                flowIdentifier = flowIdentifier,
            ))
        }
    }

    /**
     * This follows the same threshold-or-relicense pattern as the expired case, with the
     * unauthorized reason and code.
     */
    private fun velveTecFailureClientLicenseUnauthorized(flowIdentifier: FlowIdentifier) {
        return if (thresholdPolicy.hasReachedThreshold()) {
            bus.post(GeolocationThresholdReached(
                rule = Error.CLIENT_LICENSE_UNAUTHORIZED.code.toString(),
                flowIdentifier = flowIdentifier,
            ))
        } else {
            bus.post(RequestLicense(
                reason = LicenseRequestReason.GC_LICENSE_UNAUTH,
                region = regionStore.region,
                productArea = productStore.product,
                flowIdentifier = flowIdentifier,
            ))
        }
    }

	/**
	 * A VelveTec failure without an error code is reported as LocationError.UNKNOWN, either as a
	 * threshold stop or as a retriable generic failure.
	 */
	private fun velveTecFailureErrorIsNull(flowIdentifier: FlowIdentifier) = if (thresholdPolicy.hasReachedThreshold()) {
		bus.post(
			GeolocationThresholdReached(
				rule = LocationError.UNKNOWN.code.toString(),
				flowIdentifier = flowIdentifier
			)
		)
	} else bus.post(
		GeolocationFailedEvent(
			errorCode = LocationError.UNKNOWN.code,
			errorJSON = genericErrorJSON(),
			flowIdentifier = flowIdentifier
		)
	)

    /**
     * Only a log entry is produced. The actual counter reset is done by the caller through
     * thresholdPolicy.reset().
     */
    private fun postThresholdCounterResetMessage() {
        callbackStore.callback?.logEvent(
            name = "PostThresholdCounterResetMessage",
            properties = mapOf("message" to "Threshold counter reset")
        )
    }
}
