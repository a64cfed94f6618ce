/*
 * Info-level log events covering cross-sell detection, location cache invalidation, geolocation
 * requests, returned geopackets, and XP Shadow requests with their allowed and denied responses.
 * Each takes the INFO level from the constructor default.
 */
package com.cylanix.android.awgeolocation.logging

enum class InfoEvent(
    override val eventName: String,
    override val logLevel: LogLevel = LogLevel.INFO,
) : ILogEvent {
    CROSS_SELL("SDK has detected cross-sell"),
    SDK_RECEIVE_GEOPACKET("SDK received decrypted geopacket from API"),
    SDK_LOCATION_CACHE_INVALID("SDK Location cache invalid"),
    SDK_REQUEST_GEOLOCATION_FROM_VELVETEC("SDK requested geolocation from VelveTec"),
    INVALID_LICENSE("License invalid for request with another request in progress"),
    XPOINT_ALLOWED("XP Shadow - Allowed Response"),
    XPOINT_DENIED("XP Shadow - Denied Response"),
    XPOINT_REQUEST("XP Shadow - Request"),
    GEOPACKET_RETURNED("VelveTec returned geopacket to SDK"),
}
