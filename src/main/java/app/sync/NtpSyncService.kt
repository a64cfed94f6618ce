/*
 * Runs SNTP syncs on one background thread, throttled by a minimum interval and retried on
 * failure, with progress held in an atomic state. requestSync rejects calls after STOPPED and
 * ignores calls while SYNCING. A queued task first claims the attempt time, then moves the state
 * to SYNCING and finally to IDLE or FAILED.
 */
package app.sync

import app.runtime.InternalLoggerHolder
import app.device.DeviceClock
import logging.AudienceType
import logging.LogLevel2
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class NtpSyncService(
    private val sntpClient: SntpClient,
    val deviceClock: DeviceClock,
    val responseCache: SyncResponseSaver,
    private val logger: InternalLoggerHolder?,
    private val ntpHosts: List<String>,
    val minPollIntervalMs: Long,
    val maxPollIntervalMs: Long,
    private val timeoutMs: Long,
    private val retryDelayMs: Long
) {

    val state = AtomicReference(SyncState.IDLE)
    val lastSyncAttempt = AtomicLong(0)
    private val executor = Executors.newSingleThreadExecutor(NtpThreadFactory)

    fun checkNotShutdown() {
        if (state.get() == SyncState.STOPPED) {
            throw IllegalStateException("Service already shutdown")
        }
    }

    /**
     * Requests an asynchronous NTP sync.
     *
     * Returns immediately; the actual sync runs in the background executor.
     */
    fun requestSync() {
        checkNotShutdown()

        if (state.get() == SyncState.SYNCING) {
            return
        }

        executor.submit { requestSyncInternal() }
    }

    private fun requestSyncInternal() {

        // getAndUpdate returns the old value, so a sync runs only when the stored time changed;
        // e.g. min 60000, last 100000, now 130000 is throttled, keeps 100000, and nothing runs.
        val startedPolling = lastSyncAttempt.getAndUpdate { lastAttempt ->
            val now = deviceClock.now()
            val elapsedSinceLastSync = now - lastAttempt
            val isThrottled = elapsedSinceLastSync < minPollIntervalMs

            when {
                lastAttempt == 0L -> now // Never attempted a sync

                !isThrottled -> now

                else -> lastAttempt
            }
        }

        if (startedPolling != lastSyncAttempt.get()) {
            state.set(SyncState.SYNCING)

            try {
                // Allows twice as many attempts as hosts, e.g. 2 hosts give up to 4 attempts with
                // 3 delays; with no hosts a single attempt still runs.
                val failure = tryAgainOrFail(0, ntpHosts.size * 2)
                if (failure != null) throw failure
                state.set(SyncState.IDLE)
            } catch (e: Exception) {
                state.set(SyncState.FAILED)
                // The rethrown exception is captured in the Future returned by submit, which
                // requestSync does not keep.
                throw e
            }
        }
    }

    private fun tryAgainOrFail(tries: Int, maxRetries: Int): Exception? {

        return try {
            sntpClient.doTimeSync()
            null
        } catch (exception: Exception) {
            logger?.internalLogger?.log(LogLevel2.WARN, AudienceType.MAINTAINER, { "Failed Sync attempt : ${exception.message}" })

            if (tries >= maxRetries - 1) {
                return exception
            }

            // An interrupt restores the flag, so later sleeps throw at once and the remaining
            // attempts run without delay.
            try { Thread.sleep(retryDelayMs) } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }

            tryAgainOrFail(tries + 1, maxRetries)
        }

    }
}
