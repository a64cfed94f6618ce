/*
 * Stores a crash report for an app id, then starts the SDK for that id against a local collector.
 * It checks that exactly one client-error request carried the report, and that storage no longer
 * holds it once start has finished.
 */
package com.evreren

import android.app.Application
import app.protocol.CollectorHost
import app.storage.StorageKey
import app.storage.SummaryStorage
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import evreren.collector.CollectorServer
import java.net.URLDecoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoredCrashReportTest {
    private val server = CollectorServer().start()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        server.stop()
    }

    // A crash report stored by an earlier run (CrashReporter) goes to the collector as a client error
    // (sdk_crash true, the report as its message) once the session starts, and is then cleared.
    @Test
    fun storedReportIsSentAtStartThenCleared() {
        CollectorHost.url = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // Storage is set up and the report written before start, so the report is already there
        // when the session begins.
        SummaryStorage.init(app)
        SummaryStorage.write("{\"appId\":\"PXcrash\"}", StorageKey.EXCEPTION, "PXcrash")
        val delegate = object : EvreRenDelegate {
            override fun evrerenRequestBlockedHandler(appId: String) {}
            override fun evrerenChallengeSolvedHandler(appId: String) {}
            override fun evrerenChallengeCancelledHandler(appId: String) {}
        }
        val started = CountDownLatch(1)

        EvreRen.start(app, "PXcrash", delegate, false) { started.countDown() }

        assertTrue(started.await(20, TimeUnit.SECONDS))
        // single() fails if no client-error request arrived, or more than one.
        val sent = server.requestsTo("/api/v1/collector/clientError").single()
        // Splits the query on "&" and each pair at its first "=", leaving values URL-encoded. For
        // example, "r=%7B...%7D" becomes key r with the still-encoded value, which is decoded
        // next.
        val query = sent.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val report = JSONObject(URLDecoder.decode(query["r"], "UTF-8"))
        // The report's message is the stored text exactly as written.
        assertEquals("{\"appId\":\"PXcrash\"}", report.getString("message"))
        // getString gives a boolean as its text, so sdk_crash is compared with "true".
        assertEquals("true", report.getString("sdk_crash"))
        // A null read proves the report was removed after it was sent.
        assertNull(SummaryStorage.read(StorageKey.EXCEPTION, "PXcrash"))
    }
}
