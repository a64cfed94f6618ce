/*
 * Asks RumFeatureRegistry for the monitor of an ApplicationComponent whose getFeature returns null
 * for every name. The component's logger provider keeps only WARN messages. Two lookups each
 * return a NoOpTracker, not the same instance, and together leave two warnings, the first naming
 * the core.
 */
package analytics

import app.gameinfo.ApplicationComponent
import app.telemetry3.RumFeatureRegistry
import core.RemoveContinuation
import device.TimeInfo
import frustration.NoOpTracker
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RumFeatureRegistryTest {

    private val warnings = mutableListOf<String>()

    private val core = object : ApplicationComponent {
        override val loggerProvider: LoggerProvider = object : LoggerProvider {
            // Both overloads keep WARN messages only, and messageBuilder is invoked just for
            // those, so the list holds exactly the registry's warnings.
            override fun log(level: LogLevel2, target: AudienceType, messageBuilder: Function0<String>, throwable: Throwable?, onlyOnce: Boolean) {
                if (level == LogLevel2.WARN) warnings.add(messageBuilder())
            }

            override fun log(level: LogLevel2, targets: List<AudienceType>, messageBuilder: Function0<String>, throwable: Throwable?, onlyOnce: Boolean) {
                if (level == LogLevel2.WARN) warnings.add(messageBuilder())
            }
        }
        override fun getFeature(featureName: String): RemoveContinuation? = null
        override fun getTime() = TimeInfo(0L, 0L, 0L, 0L)
        override fun getService() = "casino"
        override fun getName() = "rum-core"
    }

    @Test
    fun unregisteredCoreGetsANewNoOpMonitorAndAWarning() {
        val first = RumFeatureRegistry.getFeature(core)
        val second = RumFeatureRegistry.getFeature(core)

        assertTrue(first is NoOpTracker)
        assertNotSame(first, second)
        // This logger ignores onlyOnce, so two entries mean each lookup logged its own warning.
        assertEquals(2, warnings.size)
        // The message includes the core's name as returned by getName.
        assertTrue(warnings[0].contains("rum-core"))
    }
}
