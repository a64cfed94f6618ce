package profiling

/**
 * Told when a profiling request ends, and whether it succeeded.
 */
interface ProfilingListener {
    fun solneDorComplete(sessionId: String, success: Boolean)
}
