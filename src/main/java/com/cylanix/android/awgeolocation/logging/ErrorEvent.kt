/*
 * Error-level log events for failed calls to the external geolocation service and for failed or
 * invalid SDK API requests. Each entry carries its message and takes ERROR as its level unless a
 * constructor argument overrides it.
 */
package com.cylanix.android.awgeolocation.logging

enum class ErrorEvent(
    override val eventName: String,
    override val logLevel: LogLevel = LogLevel.ERROR
) : ILogEvent {
    DECRYPT_GEOPACKET("SDK failed to retrieve decrypted geopacket via API"),
    VELVETEC_BLANK_TOKEN("VelveTec returned blank token to SDK"),
    VELVETEC_CLIENT_EXCEPTION("SDK failed to call VelveTec"),
    VELVETEC_RESPONSE("VelveTec failed to return geotoken to SDK"),
    RETRIEVE_IP("SDK failed to retrieve IP address via API"),
    RETRIEVE_LICENSE("SDK failed to retrieve license via API"),
    RETRIEVE_VENDOR_PARAMETERS("SDK failed to retrieve vendor parameters via API"),
    STORE_JWT("SDK failed to store JWT via API"),
    AMPLITUDE_READ_EXCEPTION("Amplitude experiment failed to start"),
    INVALID_VENDOR_PARAMETERS("SDK received invalid vendor parameters via API")
}
