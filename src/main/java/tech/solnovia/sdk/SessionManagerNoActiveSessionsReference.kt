package tech.solnovia.sdk

import kotlin.jvm.internal.FunctionReferenceImpl

// Allows calling doOnNoActiveSessions as a function with no args
private class SessionManagerNoActiveSessionsReference(receiver: Any?) : FunctionReferenceImpl(0, receiver, CommonSdk::class.java, "doOnNoActiveSessions", "doOnNoActiveSessions()V", 0),
    () -> Unit {
    /**
     * Arity 0 matches doOnNoActiveSessions(); a receiver that is not a CommonSdk fails the cast at
     * call time.
     */
    override fun invoke() {
        (receiver as CommonSdk).doOnNoActiveSessions()
    }
}
