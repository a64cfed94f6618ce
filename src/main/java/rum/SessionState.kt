/*
 * Holds one RUM session's fixed identity, start data and sampling flag, plus mutable slots for the
 * current and last views and three string-keyed maps.
 */
package rum

import session.SessionStartReason

/**
 * RUM session state.
 */
internal class SessionState(
    val sessionId: String,
    val startReason: SessionStartReason,
    @Suppress("PropertyName")
    val startTimeMs: Long,
    val isSampled: Boolean,
) {
    var currentView: TrackedView? = null

    var lastView: TrackedView? = null

    val pendingViews = mutableMapOf<String, String>()

    val completedViews = mutableMapOf<String, String>()

    val viewTimings = mutableMapOf<String, Long>()

}
