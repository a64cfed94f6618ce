package tech.solnovia.sdk

import kotlin.jvm.internal.FunctionReferenceImpl

// ======================================= Support classes that replaces lambdas =======================================

// Allows referencing to server estimator.
private class SenderServerTimeReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, ServerTimeEstimator::class.java, "convertToServerTime", "convertToServerTime(J)J", 0),
    (Long) -> Long {
    /**
     * Arity 1 and signature (J)J match convertToServerTime; a receiver that is not a
     * ServerTimeEstimator makes the cast throw.
     */
    override fun invoke(p1: Long): Long = (receiver as ServerTimeEstimator).convertToServerTime(p1)
}
