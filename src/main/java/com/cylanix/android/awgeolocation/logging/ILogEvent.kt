/*
 * Common contract for log event enums: a message name and a level.
 */
package com.cylanix.android.awgeolocation.logging

interface ILogEvent {
    val eventName: String
    val logLevel: LogLevel
}
