/*
 * Maps a property onto Thread's global default uncaught exception handler, so every implementation
 * reads and writes one process-wide value.
 */
package com.telrofen.welcome_sdk.analytics.sentry

interface SentryUncaughtExceptionHandler {
    var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
        get() = Thread.getDefaultUncaughtExceptionHandler()
        set(handler) {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

    /** Delegates to the JVM-wide default uncaught exception handler. */
    class Adapter private constructor() : SentryUncaughtExceptionHandler {
        companion object {
            /**
             * The single Adapter holds no state and only inherits that getter and setter.
             */
            private val instance = Adapter()

            fun getInstance(): SentryUncaughtExceptionHandler = instance
        }
    }
}
