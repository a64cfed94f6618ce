/*
 * Holds logger settings: a required logger name plus defaults for service name, output switches,
 * bundling flags and sample rate.
 */
package com.cylanix.android.awgeolocation.logging

data class LoggerConfig(
    val loggerName: String, // log name
    val serviceName: String = "geolocation-android",
    val networkInfoEnabled: Boolean = true,
    val logcatLogsEnabled: Boolean = false,
    val datadogLogsEnabled: Boolean = true,
    val bundeWithTraceEnabled: Boolean = false,
    val bundleWithRumEnabled: Boolean = true,
    val sampleRate: Float = 1.0f
)
