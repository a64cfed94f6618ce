package com.valtavik.template

import android.content.Context
import app.clock.SharedPreferencesClockStore
import app.device.DeviceClock
import app.sync.NtpSyncService
import app.sync.SntpClient
import app.sync.SyncResponseSaver
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import ntp.NtpResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NtpSyncTest {

    @Test
    fun aSyncRequestRunsTheClientAndTheOffsetIsSaved() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ntp_cache", Context.MODE_PRIVATE)
        val clock = DeviceClock()
        val saver = SyncResponseSaver(SharedPreferencesClockStore(prefs), clock)
        val synced = CountDownLatch(1)
        val client = SntpClient {
            saver.saveResponse(NtpResponse(1_000_000L, 5_000L, 250L))
            synced.countDown()
        }
        val service = NtpSyncService(client, clock, saver, null, listOf("time.example"), 60_000L, 3_600_000L, 1_000L, 10L)

        service.requestSync()

        assertTrue(synced.await(5, TimeUnit.SECONDS))
        assertEquals(250L, prefs.getLong("com.lyft.kronos.cached_offset", 0L))
        assertEquals(5_000L, prefs.getLong("com.lyft.kronos.cached_elapsed_time", 0L))
    }
}
