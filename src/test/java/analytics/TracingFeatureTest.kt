/*
 * Builds a TracingFeature over an ApplicationComponent that has no features, then follows its span
 * writer through start and stop. After onInitialize, spans go to a SpanEventWriter and isEnabled
 * is true. After onStop, the writer is a LoggingWriter and isEnabled is false. The checks
 * therefore cover a swap in each direction, with the calls made in that order.
 */
package analytics

import app.callback.AlgorithmParameters
import app.gameinfo.ApplicationComponent
import app.logging3.LoggingWriter
import app.logging3.SpanEventWriter
import core.RemoveContinuation
import device.TimeInfo
import logging.LoggerHolder
import logging.LoggerProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracing2.TracingFeature

@RunWith(RobolectricTestRunner::class)
class TracingFeatureTest {

    private val core = object : ApplicationComponent {
        override val loggerProvider: LoggerProvider = LoggerHolder.logger
        override fun getFeature(featureName: String): RemoveContinuation? = null
        override fun getTime() = TimeInfo(0L, 0L, 0L, 0L)
        override fun getService() = "casino"
        override fun getName() = "test"
    }

    @Test
    fun spansGoToTheSpanWriterOnlyWhileTheFeatureRuns() {
        val feature = TracingFeature(core, null, AlgorithmParameters(), true)

        feature.onInitialize(RuntimeEnvironment.getApplication())
        assertTrue(feature.spanWriter is SpanEventWriter)
        assertTrue(feature.isEnabled.get())

        // Stopping replaces the span writer rather than leaving it in place, and clears the
        // enabled flag.
        feature.onStop()
        assertTrue(feature.spanWriter is LoggingWriter)
        assertFalse(feature.isEnabled.get())
    }
}
