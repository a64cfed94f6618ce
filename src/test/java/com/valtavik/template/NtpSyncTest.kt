/*
 * Tests two clock-sync paths. The first drives NtpSyncService with a stub client that saves a
 * fixed NTP response and counts down a latch. It then reads the offset and elapsed time back from
 * the preferences the store writes. The second uses a loopback SNTP server, started once for the
 * class and published through a system property. It polls the monitoring core until the core's
 * server time offset matches the server's lead.
 */
package com.valtavik.template

import android.content.Context
import app.clock.SharedPreferencesClockStore
import app.device.DeviceClock
import app.sync.NtpSyncService
import app.sync.SntpClient
import app.sync.SyncResponseSaver
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import loopback.SntpServer
import ntp.NtpResponse
import org.junit.AfterClass
import org.junit.BeforeClass
import sntp.SntpRequester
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
        // The saver writes through the preferences-backed store, so the test can read the stored
        // keys directly.
        val saver = SyncResponseSaver(SharedPreferencesClockStore(prefs), clock)
        val synced = CountDownLatch(1)
        val client = SntpClient {
            // An offset of 250 ms and an elapsed time of 5,000 ms are the values the assertions
            // expect in the stored keys.
            saver.saveResponse(NtpResponse(1_000_000L, 5_000L, 250L))
            synced.countDown()
        }
        // The latch lets the test wait up to 5 s in case the client runs on another thread.
        val service = NtpSyncService(client, clock, saver, null, listOf("time.example"), 60_000L, 3_600_000L, 1_000L, 10L)

        service.requestSync()

        assertTrue(synced.await(5, TimeUnit.SECONDS))
        assertEquals(250L, prefs.getLong("com.lyft.kronos.cached_offset", 0L))
        assertEquals(5_000L, prefs.getLong("com.lyft.kronos.cached_elapsed_time", 0L))
    }

    // The app's start syncs the monitoring core's clock with the NTP host that the setting names: the loopback
    // server's clock runs 90 s ahead, and the core's server time follows its answer.
    @Test
    fun theAppsStartSetsTheMonitoringClockFromTheHostsAnswer() {
        val core = yd.b_2.a(null) as ie.h_2
        var offset = 0L
        // Polls every 10 ms for up to 10 s and stops once the offset is within 1 s of 90,000 ms.
        // For example, 89,400 ends the loop, while 0 keeps it polling.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            offset = core.getTime().serverTimeOffsetMs
            if (abs(offset - 90_000L) < 1_000L) break
            Thread.sleep(10)
        }
        // The server must have answered at least once, showing that the offset came from it.
        assertTrue(ntp.answered() > 0)
        assertEquals(90_000.0, offset.toDouble(), 1_000.0)
    }

    companion object {
        private lateinit var ntp: SntpServer

        // Set before the app starts (Robolectric starts it for each test).
        @JvmStatic
        @BeforeClass
        fun startNtpHost() {
            ntp = SntpServer(90_000L)
            // The property is cleared and the server closed after the class, so later classes do
            // not inherit this host.
            System.setProperty(SntpRequester.HOST_SETTING, ntp.hostAndPort())
        }

        @JvmStatic
        @AfterClass
        fun stopNtpHost() {
            System.clearProperty(SntpRequester.HOST_SETTING)
            ntp.close()
        }
    }
}
