package com.evreren

import android.app.Application
import app.http.cache.SessionManager
import app.protocol.CollectorHost
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.main.PXPolicy
import evreren.collector.CollectorServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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
class SessionHeadersTest {
    private val server = CollectorServer().start()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    // EvreRen.start registers a session with the session manager; once the collector has answered
    // (a challenged client gets a _px3 cookie) and the policy leaves the headers to the app,
    // headersForURLRequest gives that token as X-PX-AUTHORIZATION "3:<token>" for the app id.
    @Test
    fun startedSessionGivesItsTokenHeader() {
        CollectorHost.url = server.baseUrl()
        server.challenged.add(SessionManager.sessionId)
        val started = CountDownLatch(1)
        var result = false
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) {}
            override fun evrerenChallengeSolvedHandler(appId: String) {}
            override fun evrerenChallengeCancelledHandler(appId: String) {}
        }

        EvreRen.start(RuntimeEnvironment.getApplication(), "PXheaders", delegate, false) { ok ->
            result = ok
            started.countDown()
        }
        assertTrue(started.await(20, TimeUnit.SECONDS))
        assertTrue(result)
        // With automatic interception (the default policy) the app is asked for no headers.
        assertTrue(EvreRen.headersForURLRequest("PXheaders").isEmpty())
        EvreRen.setPolicy(PXPolicy().apply { setRequestsInterceptedAutomaticallyEnabled(false) }, "PXheaders")

        val headers = EvreRen.headersForURLRequest("PXheaders")

        assertEquals("3:" + server.issuedTokens.single(), headers["X-PX-AUTHORIZATION"])
    }
}
