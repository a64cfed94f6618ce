package app.sync

import app.clock.SharedPreferencesClockStore
import ntp.NtpResponse
import app.device.DeviceClock

/**
 * Persists the latest [NtpResponse] to the SharedPreferences cache.
 */
class SyncResponseSaver(
    val syncResponseCache: SharedPreferencesClockStore,
    val deviceClock: DeviceClock
) {

    /** Writes the times of [response] to the cache; synchronized on this instance. */
    fun saveResponse(response: NtpResponse) = synchronized(this) {
        // Each of the three values goes through its own edit and apply(), which writes to disk
        // asynchronously. The lock orders callers only on this instance.
        syncResponseCache.sharedPreferences.edit()
            .putLong("com.lyft.kronos.cached_current_time", response.currentTime)
            .apply()
        syncResponseCache.sharedPreferences.edit()
            .putLong("com.lyft.kronos.cached_elapsed_time", response.elapsedTime)
            .apply()
        syncResponseCache.sharedPreferences.edit()
            .putLong("com.lyft.kronos.cached_offset", response.offset)
            .apply()

    }
}
