package app.dispatch

import android.content.Context

/**
 * The context a dispatcher of this package was built for; its merged constructors take one and
 * keep only their kind.
 */
class ContextHolder(val context: Context) {
    /** The media period and the timeline of the event the holder stands for (TrackAssignAction reads them). */
    @JvmField
    var payload: m5.Payload? = null

    @JvmField
    var frame: s4.Frame? = null
}
