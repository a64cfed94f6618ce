package analytics

import app.analytics3.PerformanceTracer
import com.google.firebase.perf.FirebasePerformance
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerformanceTracerTest {

    @Test
    fun restartedTraceIsTheOneStopped() {
        val performance = FirebasePerformance.getInstance()
        val before = performance.traces.size
        val tracer = PerformanceTracer()

        tracer.startTrace("wrapper_game_launch")
        tracer.startTrace("wrapper_game_launch")
        tracer.stopTrace("wrapper_game_launch")
        tracer.stopTrace("wrapper_loading_lobby")

        val traces = performance.traces.drop(before)
        assertFalse(traces[0].isStopped)
        assertTrue(traces[1].isStopped)
    }
}
