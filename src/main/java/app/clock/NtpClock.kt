/*
 * Computes a corrected current time from a sync response that the service keeps in shared
 * preferences, and falls back to the device clock when no response is usable. getStartTime
 * rebuilds the sample from three stored longs, may discard it, may request a new sync, and then
 * adds the offset and the elapsed time. getEndTime only delegates to the fallback clock.
 */
package app.clock

import app.device.DeviceClock
import app.ntp.NtpSample
import app.sync.NtpSyncService
import app.sync.SyncState
import app.tracking.TimedEvent as Clock
import app.tracking.ClockReading
import kotlin.math.abs

/**
 * [Clock] that reports NTP-corrected time from the response cached by [ntpService].
 *
 * A sync is requested when no response is cached or the cached one is too old. Without a
 * usable cached response the time of [fallbackClock] is reported.
 */
class NtpClock(
    private val ntpService: NtpSyncService,
    fallbackClock: DeviceClock
) : Clock {

    private val fallbackClock: Clock = fallbackClock

    override fun getStartTime(): Long {
        val service = ntpService
        service.checkNotShutdown()
        val cache = service.responseCache
        val store = cache.syncResponseCache
        val cachedCurrentTime = store.sharedPreferences.getLong("com.lyft.kronos.cached_current_time", 0L)
        val cachedElapsedTime = store.sharedPreferences.getLong("com.lyft.kronos.cached_elapsed_time", 0L)
        val cachedOffset = store.sharedPreferences.getLong("com.lyft.kronos.cached_offset", 0L)
        // A stored elapsed time of zero is taken to mean that no response is cached.
        var sample: NtpSample? = if (cachedElapsedTime == 0L) {
            null
        } else {
            NtpSample(cachedCurrentTime, cachedElapsedTime, cachedOffset, cache.deviceClock)
        }

        // Discard the cached response when the boot time it implies moved by a second or more
        if (service.state.get() == SyncState.IDLE && sample != null) {
            // Implied boot time: for example, a current time of 10000 minus an elapsed time of
            // 4000 gives 6000. It is compared with the same difference taken from the sample's
            // clock.
            val bootTime = sample.deviceCurrentTime - sample.deviceElapsedTime
            val sampleClock = sample.clock as Clock
            if (abs(bootTime - (sampleClock.getStartTime() - sampleClock.getEndTime())) >= 1000L) {
                synchronized(service.responseCache) {
                    // Clears every stored value under the cache lock, so the next call also sees
                    // no sample.
                    service.responseCache.syncResponseCache.sharedPreferences.edit().clear().apply()
                    sample = null
                }
            }
        }

        val reading: ClockReading?
        if (sample == null) {
            // Sync requests are throttled: at least minPollIntervalMs must pass since the last
            // attempt.
            if (service.deviceClock.getEndTime() - service.lastSyncAttempt.get() >= service.minPollIntervalMs) {
                service.requestSync()
            }
            reading = null
        } else {
            val sampleAge = (sample.clock as Clock).getEndTime() - sample.deviceElapsedTime
            if (sampleAge >= service.maxPollIntervalMs &&
                service.deviceClock.getEndTime() - service.lastSyncAttempt.get() >= service.minPollIntervalMs
            ) {
                service.requestSync()
            }
            val ntpTime = sample.deviceCurrentTime + sample.offset
            // For example, a device time of 10000, an offset of 50, a stored elapsed time of 4000
            // and a clock end of 5000 give 1000 + 10050 = 11050.
            val currentTime = (sample.clock as Clock).getEndTime() - sample.deviceElapsedTime + ntpTime
            reading = ClockReading(sampleAge, currentTime)
        }
        // Without a sample, the fallback clock's start time is returned uncorrected.
        return (reading ?: ClockReading(null, fallbackClock.getStartTime())).currentTimeMs
    }

    override fun getEndTime(): Long {
        return fallbackClock.getEndTime()
    }

}
