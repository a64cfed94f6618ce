/*
 * Log sink. The default vararg overload drops null providers and forwards the event's name and
 * level to the abstract method.
 */
package com.cylanix.android.awgeolocation.logging

interface ILogHandler {
    fun log(logEvent: ILogEvent, vararg attributeProvider: IAttributeProvider?) {
        log(
            logEvent.eventName,
            logEvent.logLevel,
            attributeProvider.filterNotNull()
        )
    }

    fun log(eventName: String, logLevel: LogLevel, attributeProviders: List<IAttributeProvider>?)
}
