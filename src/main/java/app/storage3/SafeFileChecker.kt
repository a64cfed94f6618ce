/*
 * Answers a file check through n_2.e. A FileNotFoundException or SecurityException from that call
 * becomes false, with an ERROR log for the maintainer and telemetry audiences. Any other exception
 * reaches the caller.
 */
package app.storage3

import app.intake.FileMessageProvider
import app.label.Preconditions
import java.io.File
import java.io.FileNotFoundException
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider
import wu.n_2

class SafeFileChecker(
    private val internalLogger: LoggerProvider
) {
    fun isAccessible(target: File): Boolean {
        return try {
            // On success, the Boolean from n_2.e is returned unchanged.
            n_2.e(target)
        } catch (e: FileNotFoundException) {
            // A FileNotFoundException logs code 6 with the exception.
            Preconditions.log(
                logger = internalLogger,
                logLevel = LogLevel2.ERROR,
                types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                message = FileMessageProvider(target, 6),
                throwable = e,
            )
            false
        } catch (e: SecurityException) {
            // A SecurityException logs code 7 with the exception.
            Preconditions.log(
                logger = internalLogger,
                logLevel = LogLevel2.ERROR,
                types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                message = FileMessageProvider(target, 7),
                throwable = e,
            )
            false
        }
    }
}
