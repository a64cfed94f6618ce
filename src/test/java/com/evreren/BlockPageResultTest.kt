/*
 * Runs EvreRen against a local CollectorServer to test how a 403 answer becomes a block page and
 * how that page's outcome reaches the session. Each test points CollectorHost at the server,
 * starts the SDK under its own app id, and waits for the start callback. It then feeds
 * handleResponse a body and inspects the activity start that Robolectric recorded. The @After
 * method restores the collector URL from the system property and stops the server, so later tests
 * see the default host again.
 */
package com.evreren

import android.app.Application
import android.os.Looper
import android.util.Base64
import app.evreren.FlagCheckTask
import app.http.cache.ChallengeController
import app.protocol.CollectorHost
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.block.PXBlockActivity
import com.evreren.mobile_sdk.main.PXPolicy
import core.AppContainer
import enforcer.WebViewResult
import evreren.collector.CollectorServer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockPageResultTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a freshly started
     * server.
     */
    private val server = CollectorServer().start()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    // A 403 block answer opens the block page (PXBlockActivity) for the app id's session; the captcha's
    // SUCCESS result with its token cookie reaches the session: the delegate hears "solved" and the
    // session's header carries the new token.
    @Test
    fun blockAnswerOpensThePageAndTheSolvedResultReachesTheSession() {
        CollectorHost.url = server.baseUrl()
        val events = ArrayList<String>()
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) { events.add("blocked") }
            override fun evrerenChallengeSolvedHandler(appId: String) { events.add("solved") }
            override fun evrerenChallengeCancelledHandler(appId: String) { events.add("cancelled") }
        }
        val started = CountDownLatch(1)
        // The trailing lambda runs when start finishes. The latch turns it into a blocking wait of
        // at most 20 seconds, and the assertion fails if start never completes.
        EvreRen.start(RuntimeEnvironment.getApplication(), "PXblock", delegate, false) { started.countDown() }
        assertTrue(started.await(20, TimeUnit.SECONDS))
        // Automatic interception is switched off for this app id, so the block below comes only
        // from the explicit handleResponse call.
        EvreRen.setPolicy(PXPolicy().apply { setRequestsInterceptedAutomaticallyEnabled(false) }, "PXblock")
        // The captcha page travels Base64-encoded without line breaks as the "page" field of the
        // JSON body.
        val page = Base64.encodeToString(server.captchaPage().toByteArray(), Base64.NO_WRAP)
        val body = JSONObject().put("appId", "PXblock").put("vid", "v0").put("uuid", "u1")
            .put("collectorURL", server.baseUrl()).put("page", page).put("action", "captcha").toString()

        // true means the SDK took the answer as a block. The third test shows that a 403 status
        // together with a page is what qualifies.
        assertTrue(EvreRen.handleResponse("PXblock", body, 403))

        // Robolectric only records the started intent. The test builds PXBlockActivity from that
        // intent so that its onCreate runs with the same extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PXBlockActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(PXBlockActivity::class.java, intent).create().get()
        // The result carries the token cookie as pipe-separated fields. The session header
        // asserted below is "3:" followed by that token, tok1.
        activity.j(AppContainer.CaptchaCallback(WebViewResult.SUCCESS, "_px3|tok1|300"))
        // The delegate's calls go to the main looper, so it is idled before the events are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        // "blocked" comes from the 403 handling and "solved" from the SUCCESS result, in that
        // order.
        assertEquals(listOf("blocked", "solved"), events)
        assertTrue(activity.isFinishing)
        assertEquals("3:tok1", EvreRen.headersForURLRequest("PXblock")["X-PX-AUTHORIZATION"])
    }

    // Closing the block page (its close link) without a result cancels the challenge: both requests
    // waiting in isBlocked are released and stay blocked, the delegate hears "cancelled", the page finishes.
    @Test
    fun closingTheBlockPageReleasesEveryWaiterAsBlocked() {
        CollectorHost.url = server.baseUrl()
        val events = ArrayList<String>()
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) { events.add("blocked") }
            override fun evrerenChallengeSolvedHandler(appId: String) { events.add("solved") }
            override fun evrerenChallengeCancelledHandler(appId: String) { events.add("cancelled") }
        }
        val started = CountDownLatch(1)
        EvreRen.start(RuntimeEnvironment.getApplication(), "PXcancel", delegate, false) { started.countDown() }
        assertTrue(started.await(20, TimeUnit.SECONDS))
        val page = Base64.encodeToString(server.captchaPage().toByteArray(), Base64.NO_WRAP)
        val body = JSONObject().put("appId", "PXcancel").put("page", page).put("collectorURL", server.baseUrl()).toString()
        assertTrue(EvreRen.handleResponse("PXcancel", body, 403))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The intent's KEY extra finds this session's ChallengeController, whose waiter count is
        // polled below.
        val key = intent.getStringExtra(PXBlockActivity.KEY)!!
        val controller = PXBlockActivity.d[key] as ChallengeController

        // Two requests run FlagCheckTask on pool threads. runBlocking holds each thread until its
        // task returns, and each task writes its outcome into its own BooleanRef.
        val waits = (1..2).map {
            CompletableFuture.supplyAsync {
                val blocked = Ref.BooleanRef()
                runBlocking { FlagCheckTask(blocked, "PXcancel", "https://app.example/a", 0, 1)() }
                blocked.element
            }
        }
        // Polls under the controller's own lock, for at most 10 seconds, until both requests are
        // counted as waiting. This makes the close come only after both have joined the challenge.
        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(controller) { controller.waiterCount } < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        val activity = Robolectric.buildActivity(PXBlockActivity::class.java, intent).create().get()
        // The close link is taken from the page HTML in the intent's PAGE extra and handed to the
        // web view client as a tap.
        activity.webView.webViewClient.shouldOverrideUrlLoading(activity.webView, BlockedRequestFromAppTest.linkTap(intent.getStringExtra(PXBlockActivity.PAGE)!!, "close"))

        // Both waiters should return true, still blocked, each within 10 seconds.
        assertEquals(listOf(true, true), waits.map { it.get(10, TimeUnit.SECONDS) })
        shadowOf(Looper.getMainLooper()).idle()
        // The close produces "cancelled" after "blocked", and no "solved".
        assertEquals(listOf("blocked", "cancelled"), events)
        assertTrue(activity.isFinishing)
    }

    // Only a 403 that carries a block page is a block: a plain 403 and a page under another status
    // are left to the app, and no block page opens.
    @Test
    fun answersWithoutABlockPageAreNotHandled() {
        CollectorHost.url = server.baseUrl()
        val started = CountDownLatch(1)
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) {}
            override fun evrerenChallengeSolvedHandler(appId: String) {}
            override fun evrerenChallengeCancelledHandler(appId: String) {}
        }
        EvreRen.start(RuntimeEnvironment.getApplication(), "PXplain", delegate, false) { started.countDown() }
        assertTrue(started.await(20, TimeUnit.SECONDS))
        val page = Base64.encodeToString(server.captchaPage().toByteArray(), Base64.NO_WRAP)

        // A 403 whose body carries no page is not handled.
        assertFalse(EvreRen.handleResponse("PXplain", "{\"error\":\"forbidden\"}", 403))
        // A body with a page but status 500 is not handled either.
        assertFalse(EvreRen.handleResponse("PXplain", JSONObject().put("page", page).toString(), 500))
        // A null next activity means neither call asked for a block page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
