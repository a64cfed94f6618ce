package com.cylanix.android.awgeolocation

import android.Manifest
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.callbackdata.GeolocationRejection
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.events.AppInForeground
import com.cylanix.android.awgeolocation.events.LicenseAvailable
import com.cylanix.android.awgeolocation.events.RequestValidateGeolocation
import com.cylanix.android.awgeolocation.events.RequestVelveTecGeolocation
import com.cylanix.android.awgeolocation.events.StartVelveTecGeolocation
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.LogLevel
import com.cylanix.android.awgeolocation.logging.LoggerConfig
import com.cylanix.android.awgeolocation.network.DeviceConnectivityEvent
import com.cylanix.android.awgeolocation.session.GeolocationSession
import com.velvetec.client.Error
import geolocationapi.GeolocationApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The outcomes of a check that has got past its licence. The licence stand-ins refuse every
 * licence, so these tests begin behind it: they hand the SDK's own bus the geopacket request (or
 * the vendor request) that follows a licence, and the rest runs through the SDK against the
 * loopback geolocation API. A sandbox of its own (its own instrumented-package list): the SDK instances that
 * earlier test classes started keep running on their threads and must not reach these.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.cylanix.android.awgeolocation.geolocationoutcometest"])
class GeolocationOutcomeTest {
    private val server = GeolocationApiServer()
    private val recorder = Recorder()
    private lateinit var geolocation: AWGeolocation

    private class Recorder : IAWGeolocationCallback {
        // The SDK calls back on its own threads while the test reads the lists.
        val passed = CopyOnWriteArrayList<Triple<String, String, String>>()
        val rejections = CopyOnWriteArrayList<GeolocationRejection>()
        val failures = CopyOnWriteArrayList<GeolocationError>()

        // The SDK's own start-up asks for a licence, which the stand-ins refuse: that failure may
        // come at any time, so the checks below count only the outcomes their step gives.
        val outcomes get() = passed.size + rejections.size + failures.count { it is GeolocationError.ThresholdLimit }
        val vendorFailures get() = failures.filterIsInstance<GeolocationError.VelveTec>()
        val licenceRefusals get() = failures.count { it is GeolocationError.FetchLicenseWithoutRetry }

        override fun locationInProgress(region: String?, product: String?) {}
        override fun geolocationPassed(region: String, product: String, jwt: String) {
            passed.add(Triple(region, product, jwt))
        }
        override fun geolocationRejected(region: String, product: String, rejection: GeolocationRejection) {
            rejections.add(rejection)
        }
        override fun locationFailure(region: String?, product: String?, error: GeolocationError) {
            failures.add(error)
        }
        override fun beginLogging(loggerConfig: LoggerConfig, tags: Map<String, String>) {}
        override fun logEvent(eventName: String, logLevel: LogLevel, attributes: Map<String, Any>) {}
    }

    @Before
    fun startSdk() {
        // A fresh SDK graph per test (the instance is a process-wide singleton)
        AWGeolocation::class.java.getDeclaredField("storedInstance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication() as Application
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        geolocation = AWGeolocation.getInstance(app) as AWGeolocation
        geolocation.setCallback(recorder)
        geolocation.setConfig(
            GeolocationConfig(
                clientAuthToken = "client-token",
                environment = Environment.Loopback(server.baseUrl()),
                country = Country.US,
                appDomain = AppDomain.Casino("NJ"),
                session = GeolocationSession("user-1", "user-token", "session-1"),
            )
        )
        // Half a second for the SDK's start-up (its main-thread steps run only while the looper is idled) before the
        // step under test: without it, a passing submit's JWT was at times cleared before the test read it.
        idleUntil(timeoutMillis = 500) { false }
    }

    @After
    fun stopServer() = server.stop()

    private fun request() = RequestVelveTecGeolocation(
        licenseName = "NJ",
        license = "",
        userId = "user-1",
        sessionId = "session-1",
        region = "NJ",
        productArea = ProductArea.Casino,
        flowIdentifier = FlowIdentifier("Game Launch"),
        featureFlagManager = geolocation.featureFlagManager,
    )

    /** The step after the vendor SDK returned a geopacket: submit it for validation. */
    private fun submitGeopacket() {
        val geopacket = Base64.encodeToString("{\"sessionId\":\"session-1\"}".toByteArray(), Base64.NO_WRAP)
        val before = recorder.outcomes
        geolocation.bus.post(RequestValidateGeolocation(geopacket, request(), FlowIdentifier("Game Launch")))
        idleUntil { recorder.outcomes > before }
    }

    private fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aPassingSubmitCachesTheJwtAndReportsPassed() {
        submitGeopacket()

        val jwt = checkNotNull(geolocation.locationStore.JWT) { "${recorder.failures} ${recorder.rejections}" }
        assertEquals(listOf(Triple("NJ", "CASINO", jwt)), recorder.passed)
        val submit = server.requests().single { it.path == "/velvetec/submit" }
        assertEquals("Basic " + java.util.Base64.getEncoder().encodeToString("client-token:".toByteArray()), submit.authorization)
    }

    @Test
    fun aRejectedSubmitReportsItsTroubleshooters() {
        server.allow(false)
        submitGeopacket()

        val rejection = recorder.rejections.single()
        assertEquals("outside_permitted_area", rejection.message)
        val troubleshooter = rejection.troubleshooters.single()
        assertEquals("Location", troubleshooter.title)
        assertEquals("You are outside the permitted area.", troubleshooter.message)
        assertTrue(troubleshooter.retry)
        assertTrue(recorder.passed.isEmpty())
    }

    @Test
    fun retriableRejectionsStopAtTheThreshold() {
        server.allow(false)
        repeat(4) { submitGeopacket() }

        assertEquals(3, recorder.rejections.size)
        val failure = recorder.failures.filterIsInstance<GeolocationError.ThresholdLimit>().single()
        assertEquals("outside_permitted_area", failure.limit)
    }

    @Test
    fun aRequestHeldInBackgroundRunsOnForeground() {
        // the SDK starts observing the process lifecycle, which is started
        idleUntil { geolocation.bus.getStickyEvent(AppInForeground::class.java) != null }
        geolocation.lifecycleObserver.onMoveToBackground()
        idleUntil { geolocation.bus.getStickyEvent(AppInForeground::class.java) == null }
        geolocation.bus.post(request())
        idleUntil(timeoutMillis = 1_000) { false }
        assertEquals(0, recorder.outcomes + recorder.vendorFailures.size)

        geolocation.lifecycleObserver.onMoveToForeground()
        idleUntil { recorder.vendorFailures.isNotEmpty() }

        // The vendor stand-in refuses the licence, so the request that ran ends in its failure
        val failure = recorder.vendorFailures.first()
        assertEquals(Error.CLIENT_LICENSE_UNAUTHORIZED.code, failure.error.error?.code)
        // and then in the licence server's refusal, awaited so that this SDK is idle when the next test starts
        idleUntil { recorder.licenceRefusals > 0 }
    }

    @Test
    fun reconnectingOnAnotherIpInvalidatesTheCachedJwt() {
        submitGeopacket()
        assertTrue(geolocation.locationStore.JWT != null)

        server.connectionIp("192.0.2.7")
        geolocation.bus.post(DeviceConnectivityEvent(true))
        idleUntil { geolocation.locationStore.JWT == null }

        assertTrue(server.requests().any { it.path == "/client/connection-info" })
        assertNull(geolocation.locationStore.JWT)
        // The invalidation locates the user again, which ends in the licence server's refusal; awaited so that
        // this SDK is idle when the next test starts.
        idleUntil { recorder.licenceRefusals > 0 }
    }

    @Test
    fun aLicenceArrivingAfterLogoutStartsNoGeolocationForTheLoggedOutSession() {
        // A check asks for its licence (the stand-ins refuse it), and the user logs out before a licence arrives
        geolocation.bus.post(StartVelveTecGeolocation("NJ", "session-1", ProductArea.Casino, FlowIdentifier("Game Launch")))
        idleUntil { recorder.licenceRefusals > 0 }
        geolocation.setConfig(
            GeolocationConfig(
                clientAuthToken = "client-token",
                environment = Environment.Loopback(server.baseUrl()),
                country = Country.US,
                appDomain = AppDomain.Casino("NJ"),
                session = null,
            )
        )
        idleUntil(timeoutMillis = 500) { false }

        geolocation.bus.post(LicenseAvailable("licence", "NJ", ProductArea.Casino, FlowIdentifier("Game Launch")))
        idleUntil(timeoutMillis = 1_000) { false }

        assertNull(geolocation.bus.getStickyEvent(RequestVelveTecGeolocation::class.java))
        assertTrue(recorder.vendorFailures.isEmpty())
    }
}
