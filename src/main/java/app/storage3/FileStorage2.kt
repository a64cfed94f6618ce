/*
 * Reads and writes whole files for FileAccessor and turns failures into logged results instead of
 * exceptions. A failed read returns an empty array and a failed write returns false. Each failure
 * is logged at ERROR for the maintainer and telemetry audiences, with a distinct
 * FileMessageProvider code per case. Writes hold an exclusive channel lock while the bytes go out.
 */
package app.storage3

import app.intake.FileMessageProvider
import app.label.Preconditions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import logging.AudienceType
import logging.LogLevel2
import logging.LoggerProvider

class FileStorage2(
    private val internalLogger: LoggerProvider
) : FileAccessor {

    override fun readBytes(file: File): ByteArray {
        return try {
            when {
                // The missing-file check comes before the directory check, so a missing path logs
                // code 12 and an existing directory logs code 13.
                !file.exists() -> {
                    Preconditions.log(
                        logger = internalLogger,
                        logLevel = LogLevel2.ERROR,
                        types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                        message = FileMessageProvider(file, 12),
                    )
                    // Callers cannot tell a failed read from an empty file, because both return
                    // zero bytes.
                    EMPTY_BYTES
                }
                file.isDirectory -> {
                    Preconditions.log(
                        logger = internalLogger,
                        logLevel = LogLevel2.ERROR,
                        types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                        message = FileMessageProvider(file, 13),
                    )
                    EMPTY_BYTES
                }

                else -> file.readBytes()
            }

        } catch (e: IOException) {
            // An IOException from readBytes logs code 14 together with the exception.
            Preconditions.log(
                logger = internalLogger,
                logLevel = LogLevel2.ERROR,
                types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                message = FileMessageProvider(file, 14),
                throwable = e,
            )
            EMPTY_BYTES
        } catch (e: SecurityException) {
            // A SecurityException, such as denied read access, logs code 15.
            Preconditions.log(
                logger = internalLogger,
                logLevel = LogLevel2.ERROR,
                types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                message = FileMessageProvider(file, 15),
                throwable = e,
            )
            EMPTY_BYTES
        }
    }
    override fun write(file: File, data: Any?, append: Boolean): Boolean {
        return try {
            // data must be a ByteArray. Any other type throws ClassCastException, which neither
            // catch handles.
            writeLocked(file, append, data as ByteArray)
            true
        } catch (e: IOException) {
            // Write failures log code 16 for an IOException and code 17 for a SecurityException.
            Preconditions.log(
                logger = internalLogger,
                logLevel = LogLevel2.ERROR,
                types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                message = FileMessageProvider(file, 16),
                throwable = e
            )
            false
        } catch (e: SecurityException) {
            Preconditions.log(
                logger = internalLogger,
                logLevel = LogLevel2.ERROR,
                types = listOf(AudienceType.MAINTAINER, AudienceType.TELEMETRY),
                message = FileMessageProvider(file, 17),
                throwable = e
            )
            false
        }
    }

    companion object {
        /**
         * One shared zero-length array serves every failed read.
         */
        private val EMPTY_BYTES = ByteArray(0)

        /**
         * With append false the stream truncates the file before writing. lock() blocks until an
         * exclusive lock on the whole file is granted.
         */
        private fun writeLocked(file: File, append: Boolean, bytes: ByteArray) {
            FileOutputStream(file, append).use { outputStream ->
                val lock = outputStream.channel.lock()
                try {
                    outputStream.write(bytes)
                } finally {
                    // The lock is released in finally, before use closes the stream, even if write
                    // throws.
                    lock.release()
                }
            }
        }
    }
}
