/*
 * Builds RumEventMapper with one mapper per event kind: the view mapper returns null, the action
 * mapper returns a new ActionEvent, and the others return their input. An action mapped to a
 * different object is dropped and a warning is logged. A view event still comes back as the same
 * instance, even though its mapper returns null. A second test checks that SessionSampler clamps a
 * rate of 150 to 100.
 */
package analytics

import android.util.Log
import event.EventMapper
import logging.LoggerHolder
import model.ActionEvent
import model.ViewEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import rum.events.RumEventMapper
import sampling.SessionSampler

@RunWith(RobolectricTestRunner::class)
class RumEventMapperTest {

    private val mapper = RumEventMapper(
        viewEventMapper = EventMapper { null },
        errorEventMapper = EventMapper { it },
        resourceEventMapper = EventMapper { it },
        actionEventMapper = EventMapper { ActionEvent(it.date) },
        longTaskEventMapper = EventMapper { it },
        telemetryConfigurationMapper = EventMapper { it },
        internalLogger = LoggerHolder.logger
    )

    @Test
    fun copiedEventIsDroppedWithAWarningButViewIsKept() {
        assertNull(mapper.map(ActionEvent(1L)))
        // ShadowLog captures Log calls under Robolectric, and the check looks for a WARN entry
        // mentioning a different object.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.WARN && it.msg.contains("different object") })

        val view = ViewEvent(2L)
        assertSame(view, mapper.map(view))
    }

    @Test
    fun sampleRateAbove100IsClamped() {
        assertEquals(100f, SessionSampler(150f).clampedRate())
    }
}
