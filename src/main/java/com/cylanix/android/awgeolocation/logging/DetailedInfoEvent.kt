/*
 * Detailed-info log events, each with its message text; all take the DETAILED_INFO level from the
 * constructor default.
 */
package com.cylanix.android.awgeolocation.logging

enum class DetailedInfoEvent(
    override val eventName: String,
    override val logLevel: LogLevel = LogLevel.DETAILED_INFO,
) : ILogEvent {
    LOCATE_USER("Locate user requested"),
    INVALID_CONFIG("SDK failed to locate user due to invalid config"),
    LOCATION_FAILURE("SDK returned Location Failure to Consumer"),
    SDK_RETURN_GEOLOCATION("SDK returned Geolocation Passed to Consumer");
}
