/*
 * Turns each ExecuteVelveTecRequest from the event bus into one configured geolocation call on the
 * client. The handler gets a client from the factory and attaches the stop, event and device
 * listeners. It sets the user, reason, session and custom fields, then applies the license and
 * calls requestGeolocation. The event listener is wrapped for each request, so that responses
 * carry that request's flow identifier. Results come back later through the attached listeners,
 * not from this class. Any VelveTecClientException in the sequence is reported through the log
 * handler and as two bus events.
 */
package com.cylanix.android.awgeolocation.velvetec

import app.eventbus2.StickyEventBus2
import app.eventbus2.Subscribe
import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.events.VelveTecFailure
import com.cylanix.android.awgeolocation.events.LogEvent
import com.cylanix.android.awgeolocation.logging.ErrorEvent
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.InfoEvent
import com.cylanix.android.awgeolocation.store.ICallbackStore
import com.cylanix.android.awgeolocation.usecases.ExecuteVelveTecRequest
import com.cylanix.android.awgeolocation.usecases.VelveTecExceptionThrown
import com.cylanix.android.awgeolocation.utils.ellipsizeMiddle
import com.cylanix.android.awgeolocation.utils.removeNull
import com.cylanix.android.awsdkutils.eventbus.ThreadType
import com.velvetec.client.VelveTecClientDeviceConfigListener
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.VelveTecClientListener
import com.velvetec.client.VelveTecClientStopUpdatingListener

class VelveTecAPI(
    private val bus: StickyEventBus2,
    private val clientFactory: VelveTecClientFactory,
    private val stopListener: VelveTecClientStopUpdatingListener,
    private val eventListener: VelveTecClientListener,
    private val deviceListener: VelveTecClientDeviceConfigListener,
    private val callbackStore: ICallbackStore,
    private val appConfig: AppConfig,
    private val logHandler: ILogHandler
) {
    /**
     * Registering here means the instance receives ExecuteVelveTecRequest as soon as it is
     * constructed.
     */
    init {
        bus.register(this)
    }

    @Subscribe(thread = ThreadType.Main)
    fun on(event: ExecuteVelveTecRequest) {
        try {
            val client = clientFactory.get(appConfig.context)

            bus.post(LogEvent("ExecuteGeolocation: ${event.request.flowIdentifier.reason}"))
            client.setStopUpdatingListener(stopListener)
            // A new wrapper is built for each request to bind that request's flowIdentifier. The
            // shared eventListener is re-stamped through it on every callback.
            val clientListener =
                FlowAwareVelveTecListenerWrapper(eventListener, event.request.flowIdentifier)
            client.setEventListener(clientListener)
            client.setDeviceConfigEventListener(deviceListener)
            client.setUserId(event.request.userId)
            client.setGeolocationReason(event.request.flowIdentifier.reason)
            client.setUserSessionID(event.request.sessionId)
            // The map passes through removeNull(false) once, and that same result is both written
            // to the client and logged. The client and the log therefore always see the same
            // entries.
            val customFields = mapOf(
                "product" to event.request.productArea.code,
                "session_id" to event.request.sessionId,
                "app_name" to appConfig.appName,
                "app_version" to appConfig.appVersion,
                "sdk_version" to "6.0.5-shadow"
            ).removeNull(false)
            customFields.entries.forEach { entry ->
                client.customFields[entry.key] = entry.value
                // The store's callback is optional. When none is set, the field is still written
                // to the client but is not reported.
                callbackStore.callback?.logEvent("SetCustomField", mapOf(entry.key to entry.value))
            }
            // The attributes are passed as a lambda, so the map is built only if the log handler
            // invokes it. The license goes through ellipsizeMiddle rather than being logged as is.
            logHandler.log(
                InfoEvent.SDK_REQUEST_GEOLOCATION_FROM_VELVETEC,
                event.request.flowIdentifier,
                {
                    mapOf(
                        "licenseString" to event.request.license.ellipsizeMiddle(),
                        "userId" to event.request.userId,
                        "customFields" to customFields
                    )
                }
            )
            // A license rejected here is reported once, and the method then returns, so no
            // geolocation is requested.
            try {
                client.license = event.request.license
            } catch (e: VelveTecClientException) {
                handleVelveTecClientException(event, e)
                return
            }

            bus.post(
                LogEvent(
                    "ExecuteVelveTecRequest",
                    mapOf(
                        "message" to "VelveTec geolocate",
                        "reason" to event.request.flowIdentifier.reason,
                        "licenseName" to event.request.licenseName,
                        "region" to event.request.region,
                        "product" to event.request.productArea.code,
                        "sessionId" to event.request.sessionId
                    )
                )
            )
            // Any VelveTecClientException from client setup or from this call is handled by the
            // outer catch below.
            client.requestGeolocation()
        } catch (e: VelveTecClientException) {
            // Reached for exceptions from the factory, the client setters or requestGeolocation.
            // LogEvents posted before the failure stay posted.
            handleVelveTecClientException(event, e)
        }
    }

    /**
     * Reports one client exception in three ways: an error log entry with its code, a
     * VelveTecFailure for the flow, and a VelveTecExceptionThrown carrying the exception itself.
     */
    private fun handleVelveTecClientException(
        event: ExecuteVelveTecRequest,
        e: VelveTecClientException
    ) {
        // All three reports are sent even when e.code is null; in that case the log records a null
        // errorCode.
        logHandler.log(
            ErrorEvent.VELVETEC_CLIENT_EXCEPTION,
            event.flowIdentifier,
            { mapOf("errorCode" to e.code?.code) }
        )
        bus.post(
            VelveTecFailure(
                e.code,
                e.message,
                event.flowIdentifier
            )
        )
        bus.post(
            VelveTecExceptionThrown(
                e
            )
        )
    }

    /**
     * Build the same attribute maps as the inline lambdas in on and handleVelveTecClientException.
     * JvmStatic makes them callable as static methods from Java.
     */
    companion object {
        /** The attributes of a client exception's log entry: its error code. */
        @JvmStatic
        fun toErrorCodeMap(e: VelveTecClientException): Map<String, Any?> = mapOf("errorCode" to e.code?.code)

        /** The attributes of the request's log entry: the shortened license, the user and the custom fields. */
        @JvmStatic
        fun buildRequestFields(event: ExecuteVelveTecRequest, customFields: Map<*, *>): Map<String, Any?> =
            mapOf(
                "licenseString" to event.request.license.ellipsizeMiddle(),
                "userId" to event.request.userId,
                "customFields" to customFields
            )
    }
}
