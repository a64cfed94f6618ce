/*
 * Looks up the tracker registered for a core while holding a lock on the registry map. If none is
 * registered, it logs a warning through the core's logger when the core is an
 * ApplicationComponent, then returns a NoOpTracker.
 */
package app.telemetry3

import app.gameinfo.ApplicationComponent
import frustration.NoOpTracker
import logging.AudienceType
import logging.LogEvent2
import logging.LogLevel2
import m2.ViewModelInitializer

object RumFeatureRegistry {

    private val featureRegistry = LinkedHashMap<LogEvent2, Tracker>()

    fun getFeature(sdkCore: LogEvent2): Tracker {
        return synchronized(featureRegistry) {
            featureRegistry[sdkCore] ?: run {
                val internalSdkCore = sdkCore as? ApplicationComponent
                internalSdkCore?.loggerProvider?.log(LogLevel2.WARN, AudienceType.USER,
                    ViewModelInitializer(sdkCore, 22)
                )
                // The fallback is not stored, so every miss logs again and returns a fresh
                // instance.
                NoOpTracker()
            }
        }
    }
}
