/*
 * Checks that the broadcast writer of LoggingRoot filters by its minSeverity. With Warn set, a
 * Component's logger passes an error to the registered Recorder and drops a debug line. Recorder
 * keeps severity and message in call order.
 */
package com.cylanix.android.awgeolocation

import co.touchlab.kermit.Severity
import app.logging2.LogWriter
import app.logging2.LoggingBase
import app.logging2.LoggingRoot
import org.junit.Assert.assertEquals
import org.junit.Test

class SdkLoggingTest {

    private class Recorder : LogWriter() {
        val lines = mutableListOf<Pair<Severity, String>>()

        override fun log(severity: Severity, message: String, tag: String, t: Throwable?) {
            lines.add(severity to message)
        }
    }

    private class Component : LoggingBase()

    @Test
    fun broadcastWriterAtWarnPassesErrorAndDropsDebug() {
        val recorder = Recorder()
        /**
         * The writer's list is replaced outright, so only this Recorder hears the test's lines.
         */
        LoggingRoot.writer.writers.value = listOf(recorder)
        LoggingRoot.writer.minSeverity.value = Severity.Warn
        val logger = Component().logger

        logger.logDebug("debug line")
        logger.logError("error line")

        assertEquals(listOf(Severity.Error to "error line"), recorder.lines)
    }
}
