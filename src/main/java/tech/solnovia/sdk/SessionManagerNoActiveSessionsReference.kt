package tech.solnovia.sdk


// Allows calling doOnNoActiveSessions as a function with no args
private class SessionManagerNoActiveSessionsReference(private val receiver: Any?) : () -> Unit {
    /**
     * Arity 0 matches doOnNoActiveSessions(); a receiver that is not a CommonSdk fails the cast at
     * call time.
     */
    override fun invoke() {
        (receiver as CommonSdk).doOnNoActiveSessions()
    }
}
