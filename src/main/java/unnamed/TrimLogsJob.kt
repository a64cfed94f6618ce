/*
 * Serializes log trimming with AndroidLogTree's file writes, since both take the same LogUploader
 * lock.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class TrimLogsJob(private val target: LogUploader) {
    /** Runs [LogUploader.trimOldLogs] while holding [LogUploader.mutex]. */
    suspend fun run() {
        LogUploader.mutex.withLock {
            target.trimOldLogs()
        }
    }
}
