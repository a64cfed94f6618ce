package tech.solnovia.sdk


// ======================================= Support classes that replaces lambdas =======================================

// Allows referencing to server estimator.
private class SenderServerTimeReference(private val receiver: Any?) : (Long) -> Long {
    /**
     * Arity 1 and signature (J)J match convertToServerTime; a receiver that is not a
     * ServerTimeEstimator makes the cast throw.
     */
    override fun invoke(p1: Long): Long = (receiver as ServerTimeEstimator).convertToServerTime(p1)
}
