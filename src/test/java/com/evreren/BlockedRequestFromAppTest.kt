package com.evreren

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import app.dallario.EvreRenChallengeDelegate
import app.http.cache.ChallengeController
import app.network.RetrofitFactory
import app.protocol.CollectorHost
import app.provider.ServiceGraph
import com.evreren.mobile_sdk.block.PXBlockActivity
import evreren.collector.CollectorServer
import ioc.IocProvider
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A blocked request of the session graph's client, with the SDK started from the app's start (CasinoApp's
 * ICorePx and published config). A sandbox of its own: the SDK's setup runs once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.evreren.blockedrequestfromapptest"])
class BlockedRequestFromAppTest {
    private val collector = CollectorServer().start()
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        collector.stop()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    /** Runs the main looper (EvreRen.start and the delegate's calls go there) until [value] gives one. */
    private fun <T> awaitMain(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "no $what" }
            Thread.sleep(10)
        }
    }

    /** Sends the client's request to the app server and opens the block page the SDK starts for its 403. */
    private fun blockedRequest(): Pair<Future<Response>, PXBlockActivity> {
        CollectorHost.url = collector.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val retrofit: RetrofitFactory = ServiceGraph(IocProvider(), IocProvider(), IocProvider()).repositoryProvider.get()
        val call = retrofit.okHttpClient.get().newCall(Request.Builder().url(collector.baseUrl() + "/app/wallet").build())
        val sent = Executors.newSingleThreadExecutor().run { submit(Callable { call.execute() }).also { shutdown() } }
        val intent = awaitMain("block page") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PXBlockActivity::class.java.name }
        }
        val session = PXBlockActivity.d[intent.getStringExtra(PXBlockActivity.KEY)] as ChallengeController
        awaitMain("waiting request") { (session.config.delegate as EvreRenChallengeDelegate).pendingResult }
        return sent to Robolectric.buildActivity(PXBlockActivity::class.java, intent).create().get()
    }

    // Without a token yet (the SDK's header "1") the app server blocks the request; the SDK opens its
    // block page, and once its solve link (with the token the page hands out) reaches the page's web
    // view client, the request is sent once more with that token and passes.
    @Test
    fun blockedRequestIsResentOnceWithTheSolvedChallengesToken() {
        val (sent, block) = blockedRequest()
        val token = collector.issuedTokens.single()
        block.webView.webViewClient.shouldOverrideUrlLoading(block.webView, linkTap(block.intent.getStringExtra(PXBlockActivity.PAGE)!!, "solve"))
        val response = awaitMain("response") { if (sent.isDone) sent.get() else null }

        assertEquals(200, response.code)
        assertEquals(listOf("1", "3:$token"), collector.requestsTo("/app/wallet").map { it.headers["x-px-authorization"] })
    }

    // Back on the block page ends the challenge as its close link does: the request ends with its 403, not sent again.
    @Test
    @Config(instrumentedPackages = ["com.evreren.blockpageback"])
    fun backOnTheBlockPageEndsTheRequestWithIts403() {
        val (sent, block) = blockedRequest()
        block.onBackPressed()
        val response = awaitMain("response") { if (sent.isDone) sent.get() else null }

        assertEquals(403, response.code)
        assertEquals(1, collector.requestsTo("/app/wallet").size)
        assertTrue(block.isFinishing)
    }

    companion object {
        /** The page's link named [text]. */
        fun link(page: String, text: String) = Regex("href=\"([^\"]+)\">$text<").find(page)!!.groupValues[1]

        /** A tap on the page's link named [text], as the web view hands it to its client. */
        fun linkTap(page: String, text: String) = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(link(page, text))
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
    }
}
