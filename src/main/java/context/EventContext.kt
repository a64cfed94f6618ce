package context

/**
 * The key a tracked request is known by between its start (EventTracker.logRequest) and its end
 * (logSession, logException).
 */
data class EventContext(val key: Any)
