/*
 * Keeps the single geolocation callback that the rest of the code calls through. setCallback wraps
 * the caller's IAWGeolocationCallback in an IAWWrappedGeolocationCallback that forwards most calls
 * unchanged and maps an "unknown" region or product to null on failures. Failures that carry a
 * flow identifier are also logged through the ILogHandler before they are forwarded. The wrapper
 * stays null until setCallback runs, and each later call replaces it.
 */
package com.cylanix.android.awgeolocation.store

import com.cylanix.android.awgeolocation.logging.IAttributeProvider
import com.cylanix.android.awgeolocation.IAWGeolocationCallback
import com.cylanix.android.awgeolocation.IAWWrappedGeolocationCallback
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.callbackdata.GeolocationRejection
import com.cylanix.android.awgeolocation.logging.DetailedInfoEvent
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.ILogHandler
import com.cylanix.android.awgeolocation.logging.LogLevel
import com.cylanix.android.awgeolocation.logging.LoggerConfig

internal class CallbackStore(val logHandler: ILogHandler) : ICallbackStore {
    /**
     * Only setCallback assigns this, so readers must handle null before the first registration.
     */
    override var callback: IAWWrappedGeolocationCallback? = null
        private set

    override fun setCallback(callback: IAWGeolocationCallback) {
        // Inside the object, callback names the setCallback parameter, not this property, so calls
        // go to the caller's instance rather than recursing into the wrapper.
        this.callback = object : IAWWrappedGeolocationCallback {
            override fun geolocationPassed(region: String) {
                // Uses the interface's default for the region-only variant instead of forwarding
                // it directly.
                super.geolocationPassed(region)
            }

            override fun logEvent(name: String, properties: Map<String, String>) {
                callback.logEvent(name, properties)
            }

            override fun geolocationPassed(region: String, product: String, jwt: String) =
                callback.geolocationPassed(region, product, jwt)

            override fun logEvent(
                eventName: String,
                logLevel: LogLevel,
                attributes: Map<String, Any>,
            ) = callback.logEvent(eventName, logLevel, attributes)

            override fun beginLogging(loggerConfig: LoggerConfig, tags: Map<String, String>) =
                callback.beginLogging(loggerConfig, tags)

            override fun geolocationRejected(
                region: String,
                product: String,
                rejection: GeolocationRejection,
            ) = callback.geolocationRejected(region, product, rejection)

            // An "unknown" region or product is passed on as null.
            override fun locationFailure(
                region: String?,
                product: String?,
                error: GeolocationError,
            ) = callback.locationFailure(
                if (region?.lowercase() == "unknown") null else region,
                if (product?.lowercase() == "unknown") null else product,
                error,
            )

            // Logs first, then goes through this wrapper's own locationFailure, so the log keeps
            // the raw values while the callback sees the mapped ones. For region "UNKNOWN", the
            // log records "UNKNOWN" and the callback gets null.
            override fun locationFailureWithFlowIdentifier(
                region: String?,
                product: String?,
                error: GeolocationError,
                flowIdentifier: FlowIdentifier,
            ) {
                logHandler.log(
                    DetailedInfoEvent.LOCATION_FAILURE,
                    flowIdentifier,
                    error,
                    IAttributeProvider {
                        // Values may be null, since region and product are nullable.
                        mapOf(
                            "region" to region,
                            "product" to product,
                        )
                    },
                )
                locationFailure(region, product, error)
            }

            override fun locationInProgress(region: String?, product: String?) =
                callback.locationInProgress(region, product)
        }
    }
}
