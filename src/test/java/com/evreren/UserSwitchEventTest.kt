/*
 * Starts the SDK against a local CollectorServer, runs UserIdUpdater for the started app id, then
 * checks the stored user id and the newest event the server received. CollectorHost.url is pointed
 * at the local server for the test and reset afterwards.
 */
package com.evreren

import android.app.Application
import app.evreren.UserIdUpdater
import app.protocol.CollectorHost
import app.storage.StorageKey
import app.storage.SummaryStorage
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import evreren.collector.CollectorServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSwitchEventTest {
    private val server = CollectorServer().start()

    @After
    fun stop() {
        // The URL is set on CollectorHost itself rather than on an instance, so it is reset from
        // the system property before the server stops; otherwise later tests would send to a
        // stopped server.
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    // Setting a user id on a started session stores it and sends the user-switch event: PX1204 with
    // the id as PX1163 and no queued interaction states (PX1208 "[]").
    @Test
    fun newUserIdIsStoredAndSentAsUserSwitch() {
        CollectorHost.url = server.baseUrl()
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) {}
            override fun evrerenChallengeSolvedHandler(appId: String) {}
            override fun evrerenChallengeCancelledHandler(appId: String) {}
        }
        val started = CountDownLatch(1)
        // The callback only counts the latch down. Awaiting it with a 20 s limit makes the test
        // fail instead of hang if the start never finishes, and keeps the update from running
        // before the session exists.
        EvreRen.start(RuntimeEnvironment.getApplication(), "PXuser", delegate, false) { started.countDown() }
        assertTrue(started.await(20, TimeUnit.SECONDS))

        // runBlocking holds the test until run() returns, so storage and the server are checked
        // after the update.
        runBlocking { UserIdUpdater(3, "PXuser", "u1").run() }

        assertEquals("u1", SummaryStorage.read(StorageKey.USER_ID, "PXuser"))
        // last() takes the newest collector request, and index 0 is the first event in it.
        val event = server.requestsTo("/api/v1/collector/mobile").last().events().getJSONObject(0)
        assertEquals("PX1204", event.getString("t"))
        assertEquals("u1", event.getJSONObject("d").getString("PX1163"))
        assertEquals("[]", event.getJSONObject("d").getString("PX1208"))
    }
}
