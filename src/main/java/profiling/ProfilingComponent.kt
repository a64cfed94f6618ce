package profiling

/**
 * Device profiling: startProfiling(sessionId) runs one profiling request, whose end reaches the
 * listener.
 */
interface ProfilingComponent {

    var listener: ProfilingListener?

    fun startProfiling(sessionId: String)
}
