package com.evreren

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import com.evreren.msdk.PXManager
import com.evreren.msdk.internal.enforcers.CaptchaActivity
import com.valtavik.template.presentation.MaintenanceActivity
import enforcer.WebViewResult
import evreren.collector.CollectorServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EvreRenInterceptorTest {
    private val server = CollectorServer().start()

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * The SDK started as the V3 lobby starts it; the maintenance screen's region request goes out on
     * the app's own client, whose bot-protection interceptor meets a captcha block: the captcha
     * screen opens from the request's thread, and once solved the request is resent with its token.
     */
    @Test
    fun captchaBlockOnTheAppsRequestIsSolvedAndRetried() {
        val app: Application = RuntimeEnvironment.getApplication()
        PXManager.getInstance().setBackButtonDisabled(true).start(app, "PXtest")
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugFDBaseUrl", server.baseUrl() + "/app/").apply()
        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java).setup().get()
        maintenance.binding.retryButton.performClick()

        var started: Intent? = null
        waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == CaptchaActivity::class.java.name }
                ?.let { started = it }
            started != null
        }
        val captcha = Robolectric.buildActivity(CaptchaActivity::class.java, started).setup().get()
        // The page's callback link: /px/captcha_callback?status=0&token=_px3|<token>|300
        val token = server.issuedTokens.last()
        captcha.a(WebViewResult.SUCCESS, null, "_px3|$token|300")
        waitFor { server.requestsTo("/app/page-config").size == 2 }

        val sent = server.requestsTo("/app/page-config").map { it.headers["x-px-authorization"] }
        assertEquals(listOf("1", "3:$token"), sent)
        assertTrue(captcha.isFinishing)
    }
}
