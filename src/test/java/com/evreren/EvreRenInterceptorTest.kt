package com.evreren

import android.app.Application
import android.os.Looper
import app.network2.EvreRenInterceptor
import com.evreren.msdk.PXManager
import com.evreren.msdk.internal.enforcers.CaptchaActivity
import enforcer.WebViewResult
import evreren.collector.CollectorServer
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvreRenInterceptorTest {
    private val server = CollectorServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun captchaBlockIsSolvedAndRequestRetried() {
        val app: Application = RuntimeEnvironment.getApplication()
        PXManager.getInstance().setBackButtonDisabled(true).start(app, "PXtest")
        val client = OkHttpClient.Builder().addInterceptor(EvreRenInterceptor()).build()
        val code = AtomicInteger()
        val worker = Thread {
            client.newCall(Request.Builder().url(server.baseUrl() + "/app/wallet").build()).execute()
                .use { code.set(it.code) }
        }
        worker.start()

        // The 403 block starts the captcha screen from the worker, which then waits.
        var started = shadowOf(app).nextStartedActivity
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            started = shadowOf(app).nextStartedActivity
        }
        val activity = Robolectric.buildActivity(CaptchaActivity::class.java, started).setup().get()
        // The page's callback link: /px/captcha_callback?status=0&token=_px3|<token>|300
        val token = server.issuedTokens.last()
        activity.a(WebViewResult.SUCCESS, null, "_px3|$token|300")
        shadowOf(Looper.getMainLooper()).idle()
        worker.join(10_000)

        assertEquals(200, code.get())
        val sent = server.requestsTo("/app/wallet").map { it.headers["x-px-authorization"] }
        assertEquals(listOf("1", "3:$token"), sent)
        assertTrue(activity.isFinishing)
    }
}
