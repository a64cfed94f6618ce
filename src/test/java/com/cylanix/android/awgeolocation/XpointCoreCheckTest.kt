/*
 * Runs a forced check through CommonSdk against a local XpointApiServer. sdk() wires the services:
 * QuietEnvironment reports fixed device data and collects nothing, and LoopbackConfigService
 * returns an empty ClientConfig aimed at the server's baseUrl. XpointApiImpl makes the HTTP calls
 * through OkHttp. A session for a client key runs checkerLite().check(true), and the tests read
 * the result and the requests the server recorded. The server is stopped after each test.
 */
package com.cylanix.android.awgeolocation

import android.app.Application
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.solnovia.dto.DeviceInfo
import tech.solnovia.sdk.CheckResponseStatus
import tech.solnovia.sdk.ClientConfig
import tech.solnovia.sdk.ClientConfigService
import tech.solnovia.sdk.CommonSdk
import tech.solnovia.sdk.CommonSdkServices
import tech.solnovia.sdk.Environment
import tech.solnovia.sdk.EnvironmentType
import tech.solnovia.sdk.MetricCollector
import tech.solnovia.sdk.XpointApi
import tech.solnovia.sdk.XpointApiImpl
import tech.solnovia.sdk.XpointSdkApi
import xpointapi.XpointApiServer
import kotlin.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class XpointCoreCheckTest {
    private val clientKey = "casino-client"
    /**
     * The server is built for clientKey and expects apiKeyOf(clientKey) on the forced calls; the
     * second test opens a session with another key.
     */
    private val server = XpointApiServer(clientKey)

    @After
    fun stopServer() = server.stop()

    /** A device with nothing to collect. */
    private class QuietEnvironment : Environment("casino", "ANDROID", "AAID", System::currentTimeMillis) {
        override val adId: String? = null
        override val deviceInfo = DeviceInfo("brand", "model", "15", 35)
        // Initialisation and both update methods do nothing, so a check makes no device calls.
        override fun init() {}
        override fun serialNumber() = "device-1"
        override fun osVersion() = "15"
        // Registering for network changes succeeds and hands back a lambda that does nothing.
        override fun setNetworkAvailabilityCallback(networkAvailabilityChanged: (Boolean) -> Unit) = Result.success({})
        override suspend fun updateCoordinateInfo(workPeriod: Duration, metricCollector: MetricCollector, timeout: Duration) {}
        override suspend fun updateDeviceInfo(appScanNeeded: Boolean, metricCollector: MetricCollector) {}
    }

    /** The routing host is a literal in the SDK, so the client config names the stand-in as its stand. */
    private inner class LoopbackConfigService : ClientConfigService() {
        /**
         * Ignores the routing URL it is given and builds ClientConfig.empty with the server's
         * baseUrl, a predicate that accepts everything, and the wall clock.
         */
        override suspend fun getClientConfig(
            clientKey: String,
            routingServiceUrl: String,
            environmentType: EnvironmentType,
            metricCollector: MetricCollector?,
        ) = ClientConfig.empty(clientKey, server.baseUrl(), { _, _ -> true }, System::currentTimeMillis, environmentType)

        /**
         * Every key counts as valid here, so a refusal in the second test can only come from the
         * API server.
         */
        override suspend fun isClientKeyValid(
            clientKey: String,
            routingServiceUrl: String,
            environmentType: EnvironmentType,
            ignoreCache: Boolean,
        ) = true
    }

    private fun sdk(): CommonSdk {
        val services = object : CommonSdkServices {
            override val clientConfigService = LoopbackConfigService()
            override val currentTimeMillis: () -> Long = System::currentTimeMillis
            override val delayWrapper: suspend (Duration) -> Unit = { delay(it) }
            override val environment = QuietEnvironment()
            override val xpointApi: XpointApi = XpointApiImpl(currentTimeMillis, OkHttp)
        }
        // An empty anonymous subclass of CommonSdk that runs on these services.
        return object : CommonSdk(services) {}
    }

    @Test
    fun forcedCheckIsAllowedWithTheServersJwt() {
        val result = sdk().defaultSession(clientKey, "user-1")
            .jurisdictionArea(XpointSdkApi.JurisdictionArea("NJ", "New Jersey"))
            .checkerLite()
            .check(true)

        assertEquals(CheckResponseStatus.ALLOWED, result.status)
        assertEquals(server.jwt(), result.jwt)
        // Only the forced endpoints are checked, and each of their requests must carry the API key
        // the server derives from clientKey.
        val forced = server.requests().filter { it.path == "/init-force" || it.path == "/force-result" }
        assertTrue(forced.isNotEmpty())
        assertTrue(forced.all { it.apiKey == XpointApiServer.apiKeyOf(clientKey) })
    }

    // A key that the API refuses: the SDK reads the refusal's reason at once (no retries) and the check ends denied.
    @Test(timeout = 60_000)
    fun aRefusedKeyEndsTheCheckDenied() {
        // Opened with a key the server was not built for.
        val result = sdk().defaultSession("other-client", "user-1")
            .jurisdictionArea(XpointSdkApi.JurisdictionArea("NJ", "New Jersey"))
            .checkerLite()
            .check(true)

        assertEquals(CheckResponseStatus.DENIED, result.status)
        // The count covers the whole check: a single /init-force request and no second one.
        assertEquals(1, server.requests().count { it.path == "/init-force" })
    }
}
