/*
 * Named log entry with string properties, which are empty by default.
 */
package com.cylanix.android.awgeolocation.events

data class LogEvent(
    val name: String,
    val properties: Map<String, String> = mapOf()
)
