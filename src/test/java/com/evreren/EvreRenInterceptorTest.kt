package com.evreren

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import com.evreren.msdk.ActionResultCallback
import com.evreren.msdk.PXManager
import com.evreren.msdk.internal.enforcers.BlockActivity
import com.evreren.msdk.internal.enforcers.CaptchaActivity
import com.valtavik.template.presentation.MaintenanceActivity
import enforcer.WebViewResult
import evreren.collector.CollectorServer
import java.io.IOException
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class EvreRenInterceptorTest {
    private val server = CollectorServer().start()

    // What the screens sent last (the end of their enforcement) lands before the next test.
    @After
    fun stop() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The SDK started as the V3 lobby starts it; the maintenance screen's retry sends its region request. */
    private fun retryOnMaintenanceUntil(screen: Class<*>): Intent {
        val app: Application = RuntimeEnvironment.getApplication()
        PXManager.getInstance().setBackButtonDisabled(true).start(app, "PXtest")
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugFDBaseUrl", server.baseUrl() + "/app/").apply()
        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        maintenance.binding.retryButton.performClick()

        var started: Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
                ?.let { started = it }
            started != null
        }
        return started!!
    }

    /** A tap on the page's link named [text], as its web view hands it to the page's client. */
    private fun tap(captcha: CaptchaActivity, text: String) {
        val page = String(Base64.decode(captcha.response.page, Base64.DEFAULT))
        captcha.webView.webViewClient.shouldOverrideUrlLoading(captcha.webView, BlockedRequestFromAppTest.linkTap(page, text))
    }

    /**
     * The maintenance screen's region request goes out on the app's own client, whose bot-protection
     * interceptor meets a captcha block: the captcha screen opens from the request's thread, and once
     * its page's solve link is followed the request is resent with the page's token.
     */
    @Test
    fun captchaBlockOnTheAppsRequestIsSolvedAndRetried() {
        val started = retryOnMaintenanceUntil(CaptchaActivity::class.java)
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, started).setup().get()
        tap(captcha, "solve")
        val token = server.issuedTokens.last()
        waitFor { server.requestsTo("/app/page-config").size == 2 }

        val sent = server.requestsTo("/app/page-config").map { it.headers["x-px-authorization"] }
        assertEquals(listOf("1", "3:$token"), sent)
        assertTrue(captcha.isFinishing)
    }

    /**
     * A plain block (no captcha) on the same request opens the legacy block page; its close link ends
     * the blocked request with the 403, which is not sent again.
     */
    @Test
    fun closedBlockPageEndsTheRequestWithItsBlock() {
        server.blockAction = "block"
        val started = retryOnMaintenanceUntil(BlockActivity::class.java)
        val screen = Robolectric.buildActivity(BlockActivity::class.java, started).setup()
        tap(screen.get(), "close")
        waitFor { ShadowLog.getLogsForTag("PXInterceptor").isNotEmpty() }

        assertEquals("Captcha challenge failed", ShadowLog.getLogsForTag("PXInterceptor").single().msg)
        assertEquals(listOf("1"), server.requestsTo("/app/page-config").map { it.headers["x-px-authorization"] })
        assertTrue(screen.get().isFinishing)
        screen.destroy()
    }

    /**
     * While one block screen is open, another block answer, a plain block or a captcha enforced with
     * its listener, opens no second screen. Once the open one is closed the next block opens its own,
     * and its listener hears how it ended once.
     */
    @Test
    fun anOpenBlockScreenIsNotJoinedByASecond() {
        val app: Application = RuntimeEnvironment.getApplication()
        PXManager.getInstance().start(app, "PXtest")
        val block = { action: String -> PXManager.checkError(JSONObject().put("appId", "PXtest").put("action", action).toString()) }
        val events = ArrayList<String>()
        val listener = object : ActionResultCallback {
            override fun onSuccess() { events += "success" }
            override fun onBlockWindowClosed() { events += "closed" }
            override fun onFailure(exception: IOException) { events += "failure" }
        }

        block("block").enforce()
        val first = shadowOf(app).nextStartedActivity
        assertEquals(BlockActivity::class.java.name, first.component!!.className)
        block("block").enforce()
        block("captcha").enforce(listener)
        assertNull(shadowOf(app).nextStartedActivity)

        Robolectric.buildActivity(BlockActivity::class.java, first).setup().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        block("captcha").enforce(listener)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(CaptchaActivity::class.java.name, next.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
        Robolectric.buildActivity(CaptchaActivity::class.java, next).setup().get().a(WebViewResult.CANCEL, "", null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("closed"), events)
    }

    /** A captcha enforced with a listener and then solved tells the listener of its success once. */
    @Test
    fun solvedCaptchaTellsItsListener() {
        val app: Application = RuntimeEnvironment.getApplication()
        PXManager.getInstance().start(app, "PXtest")
        val events = ArrayList<String>()
        val listener = object : ActionResultCallback {
            override fun onSuccess() { events += "success" }
            override fun onBlockWindowClosed() { events += "closed" }
            override fun onFailure(exception: IOException) { events += "failure" }
        }

        PXManager.checkError(JSONObject().put("appId", "PXtest").put("action", "captcha").toString()).enforce(listener)
        val started = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(CaptchaActivity::class.java, started).setup().get().a(WebViewResult.SUCCESS, "", "_px3|tok1|300")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("success"), events)
    }
}
