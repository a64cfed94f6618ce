package com.evreren

import android.os.Looper
import app.network.RetrofitFactory
import app.protocol.CollectorHost
import app.provider.ServiceGraph
import evreren.collector.CollectorServer
import ioc.IocProvider
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.http.cache.SessionManager as EvreRenSessions

/**
 * The newer SDK's start per environment, from the app's start (CasinoApp registers the bot-protection
 * core as ICorePx and publishes the settings' config). A sandbox of its own (its own instrumented-package
 * list): the SDK's setup runs once per process, on the first request through its header interceptor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.evreren.evrerenstartfromapptest"])
class EvreRenStartFromAppTest {
    private val collector = CollectorServer().start()
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        collector.stop()
        // The started SDK installs its crash reporter as the process's handler.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }

    // The session graph's client (InterceptorProvider 0 with NetworkProvider 0's header interceptor) on
    // its first request starts EvreRen for the published environment (the settings' casino web app is
    // production: PX_APP_ID_PROD), CompositionRoot's policy for that app id leaves the headers to the app,
    // and the request carries the session's token, which the app-server rule accepts.
    @Test
    fun sessionClientsFirstRequestStartsTheSdkForThePublishedEnvironment() {
        CollectorHost.url = collector.baseUrl()
        collector.challenged.add(EvreRenSessions.sessionId)
        val retrofit: RetrofitFactory = ServiceGraph(IocProvider(), IocProvider(), IocProvider()).repositoryProvider.get()
        val client = retrofit.okHttpClient.get()

        val call = client.newCall(Request.Builder().url(collector.baseUrl() + "/app/lobby").build())
        val executor = Executors.newSingleThreadExecutor()
        val sent = executor.submit(Callable { call.execute() })
        // EvreRen.start is launched on the main dispatcher: the main looper runs while the request waits.
        val deadline = System.currentTimeMillis() + 30_000
        while (!sent.isDone) {
            check(System.currentTimeMillis() < deadline) { "the request did not end" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val response = sent.get()
        executor.shutdown()

        assertEquals("PX_APP_ID_PROD", JSONObject(collector.requestsTo("/api/v1/mobile").single().body).getString("app_id"))
        assertEquals(200, response.code)
        assertEquals("3:" + collector.issuedTokens.single(), collector.requestsTo("/app/lobby").single().headers["x-px-authorization"])
    }
}
