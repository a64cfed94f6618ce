/*
 * Runnable that, for a non-null file, schedules fileMover.isAccessible on that file through
 * runAfterDelay with a 500 ms delay, and otherwise only logs a maintainer warning.
 */
package app.storage4

import app.label.Preconditions
import app.storage3.SafeFileChecker
import java.io.File
import java.util.concurrent.TimeUnit
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider

/**
 * Deletes the file after a short delay.
 */
class DelayedFileDeletion(
    val file: File?,
    val fileMover: SafeFileChecker,
    val internalLogger: LoggerProvider
) : Runnable {

    companion object {
        /**
         * 500 milliseconds expressed in nanoseconds, that is 500,000,000.
         */
        @JvmField
        val DELAY_NANOS = TimeUnit.MILLISECONDS.toNanos(500L)
    }

    override fun run() {
        // A null file is logged, and nothing is scheduled.
        if (file == null) {
            Preconditions.log(
                internalLogger,
                LogLevel2.WARN,
                AudienceType.MAINTAINER,
                RemoveContinuation.MISSING_FILE
            )
        } else {
            com.bumptech.glide.c_2.runAfterDelay(DELAY_NANOS, internalLogger, Runnable { fileMover.isAccessible(file) })
        }
    }
}
