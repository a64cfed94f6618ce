/*
 * Runnable that needs both a source and a target file. If either is null, it logs a maintainer
 * warning naming the missing one and stops. Otherwise it schedules fileMover.isAccessible on the
 * source file after a 500 ms delay.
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
 * Deletes the source file after a short delay, once both the source and the target file are known.
 */
class DelayedFileMigration(
    val sourceFile: File?,
    val targetFile: File?,
    val fileMover: SafeFileChecker,
    val internalLogger: LoggerProvider
) : Runnable {

    companion object {
        @JvmField
        val DELAY_NANOS = TimeUnit.MILLISECONDS.toNanos(500L)
    }

    override fun run() {
        @Suppress("ComplexCondition")
        if (sourceFile == null) {
            Preconditions.log(
                internalLogger,
                LogLevel2.WARN,
                AudienceType.MAINTAINER,
                RemoveContinuation.MISSING_SOURCE_FILE
            )
        } else if (targetFile == null) {
            Preconditions.log(
                internalLogger,
                LogLevel2.WARN,
                AudienceType.MAINTAINER,
                RemoveContinuation.MISSING_TARGET_FILE
            )
        } else {
            // Only sourceFile reaches fileMover; targetFile serves just the null check above.
            com.bumptech.glide.c_2.runAfterDelay(DELAY_NANOS, internalLogger, Runnable { fileMover.isAccessible(sourceFile) })
        }
    }
}
