package telemetry

/**
 * The kind of resource a tracked request loaded, given when the request ends (EventTracker.logSession).
 */
enum class SessionData {
    NATIVE,
    OTHER
}
