// Stand-in for the monitoring SDK's fatal-ANR reporting under shrunk names (the SDK is an AAR that needs
// AndroidX), plain: the exit-report feature (its core, ANR handler and event writer), the ANR handler with
// its reader of the stored last view event, and the log messages.
package anr

import events.ViewEvent
import sdkcore.InternalCore

class ExitReportFeature(
    val sdkCore: InternalCore,
    val anrHandler: Lazy<Any>,
    val eventWriter: Any?
)

/** Reads a stored view event (a map with a "date" in ms); anything else gives null. */
class ViewEventReader {
    fun read(source: Any): Any? {
        val map = source as? Map<*, *> ?: return null
        val date = (map["date"] as? Number)?.toLong() ?: return null
        return ViewEvent(date, map.entries.associate { it.key.toString() to it.value })
    }
}

class DefaultAnrEventHandler(val sdkCore: InternalCore) {
    val viewEventReader = ViewEventReader()
}

object AnrMessages {
    val featureMissing: () -> String = { "RUM feature is not registered, won't report the fatal ANR." }
    val noLastViewEvent: () -> String = { "No last view event found, the fatal ANR is not reported." }
}
