// Stand-in for the monitoring SDK's fatal-ANR write (a merged lambda class under a shrunk name; the SDK is
// an AAR that needs AndroidX): writes the ANR of the last process exit as an error event of the last view.
package anrwrite

import android.app.ApplicationExitInfo
import events.ViewEvent
import persistence.DataWriter

class AnrWriteAction(
    val viewEvent: ViewEvent,
    val handler: Any,
    val exitInfo: ApplicationExitInfo,
    val eventWriter: Any?,
    val kind: Int
) : (Any?, DataWriter) -> Unit {

    override fun invoke(context: Any?, writer: DataWriter) {
        writer.write(
            mapOf(
                "type" to "error",
                "source" to "anr",
                "is_crash" to true,
                "date" to exitInfo.timestamp,
                "message" to (exitInfo.description ?: "Application Not Responding"),
                "view" to viewEvent.attributes
            )
        )
    }
}
