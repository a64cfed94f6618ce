/*
 * Starts the SDK for one app id against a local collector and sets a user id. It then queues an id
 * through the scheduler and waits for a new collector post. That post's first event must carry
 * both the user id and the queued id. The collector URL is restored and the server stopped after
 * the test.
 */
package com.evreren

import android.app.Application
import app.evreren.UserIdUpdater
import app.protocol.CollectorHost
import app.session7.SchedulerLauncher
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
class QueuedUserEventTest {
    private val server = CollectorServer().start()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    // J7: an id queued for a session with a user id goes out with the next user event, which the
    // app id's 5 s timer (session4.DelayedTask 1) sends: PX1204 for the user, the queued id in PX1208.
    @Test
    fun queuedIdIsSentByTheTimer() {
        CollectorHost.url = server.baseUrl()
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) {}
            override fun evrerenChallengeSolvedHandler(appId: String) {}
            override fun evrerenChallengeCancelledHandler(appId: String) {}
        }
        val started = CountDownLatch(1)
        EvreRen.start(RuntimeEnvironment.getApplication(), "PXqueue", delegate, false) { started.countDown() }
        // Start is awaited on the latch alone, with no main-looper idling, for up to 20 s.
        assertTrue(started.await(20, TimeUnit.SECONDS))
        runBlocking { UserIdUpdater(3, "PXqueue", "u7").run() }
        // Counting the posts first lets the wait below notice the one new post, whatever start and
        // the user update have already sent.
        val before = server.requestsTo("/api/v1/collector/mobile").size

        // runBlocking passes its own scope to the launcher.
        runBlocking { SchedulerLauncher("PXqueue", true, "q1", null).invoke(this) }

        val deadline = System.currentTimeMillis() + 15_000
        // Polls every 100 ms for up to 15 s, which leaves room for the 5 s timer.
        while (server.requestsTo("/api/v1/collector/mobile").size == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
        }
        // The last post is read even if the wait ran out of time, so a timeout shows up as a
        // failed assertion. PX1208 holds the queue as a JSON array string, here ["q1"].
        val event = server.requestsTo("/api/v1/collector/mobile").last().events().getJSONObject(0)
        assertEquals("PX1204", event.getString("t"))
        assertEquals("u7", event.getJSONObject("d").getString("PX1163"))
        assertEquals("[\"q1\"]", event.getJSONObject("d").getString("PX1208"))
    }
}
