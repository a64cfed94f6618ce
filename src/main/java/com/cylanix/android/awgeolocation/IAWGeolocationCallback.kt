package com.cylanix.android.awgeolocation

import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.callbackdata.GeolocationRejection
import com.cylanix.android.awgeolocation.logging.LogLevel
import com.cylanix.android.awgeolocation.logging.LoggerConfig

interface IAWGeolocationCallback {

    /**
     * Operations have started to locate the user.
     */
    fun locationInProgress(region: String?, product: String?)

    /**
     * The user has passed the geolocation checks for a region. Does nothing by default.
     */
    fun geolocationPassed(region: String) {}

    /**
     * User has passed geolocation checks and a JWT is provided.
     */
    fun geolocationPassed(region: String, product: String, jwt: String)

    /**
     * User has failed geolocation checks.
     */
    fun geolocationRejected(region: String, product: String, rejection: GeolocationRejection)

    /**
     * An error occurred getting the location.
     */
    fun locationFailure(region: String?, product: String?, error: GeolocationError)

    /**
     * Pass logs to callback for handling.
     */
    fun beginLogging(loggerConfig: LoggerConfig, tags: Map<String, String>)

    /**
     * Log events to callback for handling.
     *
     * @param eventName Name of the event that should be logged.
     * @param logLevel The log level of the event that is being logged.
     * @param attributes The attributes to be logged. Empty if no attributes to log.
     */
    fun logEvent(eventName: String, logLevel: LogLevel, attributes: Map<String, Any> = mapOf())

    /**
     * Log events to callback for handling. Does nothing by default.
     *
     * @param name The name of the event.
     * @param properties Properties associated with the event.
     */
    fun logEvent(name: String, properties: Map<String, String> = mapOf()) {}
}
