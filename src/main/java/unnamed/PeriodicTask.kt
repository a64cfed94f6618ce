package unnamed

import kotlinx.coroutines.delay

internal class PeriodicTask(
    private val worker: LogUploader,
    private val intervalMillis: Long,
) {
    /** Calls [LogUploader.canSendLogs] at once and then again after every [intervalMillis]. */
    suspend fun run() {
        worker.canSendLogs()
        // Never returns on its own; it ends only when the coroutine is cancelled during delay.
        while (true) {
            delay(intervalMillis)
            worker.canSendLogs()
        }
    }
}
