package tech.solnovia.sdk

/**
 * Runs a session's scheduled actions while the session is active.
 */
interface ActionExecutor {
    fun launch(session: Session)
}
