package com.evreren

import android.content.SharedPreferences
import app.crash2.CrashHandler
import app.crash2.EXCEPTION_REPORT_KEY
import app.protocol.CollectorHost
import evreren.collector.CollectorServer
import java.net.URLDecoder
import java.util.Base64
import lobby.LobbyStandIn
import loopback.LobbyCmsServer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.UriSource

@RunWith(RobolectricTestRunner::class)
class SdkStartFromAppTest {
    private val collector = CollectorServer().start()
    private val uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        CollectorHost.url = System.getProperty("evreren.collector.url")
        collector.stop()
        // The enabled reply installs the SDK's crash handler once per process (and it reports one crash
        // per process): undo both for the next tests.
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
        CrashHandler::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        CrashHandler::class.java.getDeclaredField("isReporting").apply { isAccessible = true }.set(null, false)
    }

    /**
     * The V3 screen starts the legacy SDK as the app builds it (WebNavigator -> PXManager.start): its
     * enabled check reaches the collector, and the "enabled" reply starts the session, whose first
     * event is the app state "new_session".
     */
    @Test
    fun theV3ScreenStartsTheSdk() {
        CollectorHost.url = collector.baseUrl()
        LobbyCmsServer().use { backend ->
            LobbyStandIn.openHome(backend)
            LobbyStandIn.waitUntil("the SDK's start event") { collector.requestsTo("/api/v1/collector/mobile").isNotEmpty() }
        }

        // The V3 lobby's app id (WebNavigator's placeholder).
        assertTrue(collector.requestsTo("/api/v1/enabled").any { it.query == "appId=%3CPX_APP_ID%3E" })
        val payload = URLDecoder.decode(collector.requestsTo("/api/v1/collector/mobile").first().form()["payload"], "UTF-8")
        val event = JSONArray(String(Base64.getDecoder().decode(payload))).getJSONObject(0)
        assertEquals("PX315", event.getString("t"))
        assertEquals("new_session", event.getJSONObject("d").getString("PX330"))
    }

    /** A crash report the SDK kept in an earlier run goes to the collector when the V3 screen starts the session, and is cleared. */
    @Test
    fun aStoredCrashReportIsSentWhenTheSessionStarts() {
        CollectorHost.url = collector.baseUrl()
        val preferences = UriSource.get(RuntimeEnvironment.getApplication()).preferences as SharedPreferences
        val report = """{"type":"CrashReport","summary":"java.lang.IllegalStateException: boom","detail":"[]","appId":"PXold"}"""
        preferences.edit().putString(EXCEPTION_REPORT_KEY, report).commit()
        LobbyCmsServer().use { backend ->
            LobbyStandIn.openHome(backend)
            LobbyStandIn.waitUntil("the stored report") { preferences.getString(EXCEPTION_REPORT_KEY, null) == null }
        }

        val sent = collector.requestsTo("/api/v1/collector/clientError").single().query
        assertEquals("g=0&r=$report", URLDecoder.decode(sent, "UTF-8"))
    }
}
