package app.analytics3

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Starts and stops Firebase performance traces.
 */
class PerformanceTracer {
    /**
     * Keeps record of started traces
     */
    private val traces: HashMap<String, Trace> = HashMap()

    /**
     * Stops a trace
     */
    fun stopTrace(event: String) {
        // Stopping an event that was never started does nothing.
        val trace = traces[event] ?: return
        trace.stop()
    }

    /**
     * Starts a trace
     */
    fun startTrace(event: String) {
        val trace = FirebasePerformance.getInstance().newTrace(event)
        // Starting the same event again replaces the stored trace, so only the latest one can be
        // stopped.
        traces[event] = trace
        trace.start()
    }

    companion object {
        const val UNSET = 0
    }
}
