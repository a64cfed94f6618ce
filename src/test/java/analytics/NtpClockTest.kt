/*
 * Checks the start time NtpClock gives when the sync service's saver already holds a saved NTP
 * response and the device clock is fixed.
 */
package analytics

import app.clock.NtpClock
import app.clock.SharedPreferencesClockStore
import app.device.DeviceClock
import app.sync.NtpSyncService
import app.sync.SyncResponseSaver
import ntp.NtpResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NtpClockTest {

    /** A device clock 8 000 ms after a boot at 995 000 ms. */
    private class FixedDeviceClock : DeviceClock() {
        /**
         * Fixed values make the expected result exact on every run.
         */
        override fun getStartTime() = 1_003_000L
        override fun getEndTime() = 8_000L
    }

    @Test
    fun cachedResponseGivesOffsetTimePlusItsAge() {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("com.lyft.kronos.shared_preferences", 0)
        val deviceClock = FixedDeviceClock()
        val saver = SyncResponseSaver(SharedPreferencesClockStore(preferences), deviceClock)
        // Saved before the service is built, so the service's saver already holds this response.
        saver.saveResponse(NtpResponse(1_000_000L, 5_000L, 250L))
        val service = NtpSyncService(
            { }, deviceClock, saver, null, listOf("ntp.example"),
            TimeUnit.MINUTES.toMillis(5), TimeUnit.MINUTES.toMillis(30), 1_000L, 0L
        )

        // The expected 1_003_250 comes only from the saved response and the fixed device clock.
        assertEquals(1_003_250L, NtpClock(service, deviceClock).startTime)
    }
}
