/*
 * Runs AWGeolocation checks against a loopback GeolocationApiServer and records the callback
 * outcomes. locate grants location permissions, sets the location setting, configures the instance
 * with a loopback environment and a session, and starts locateUser. It then polls until a pass,
 * rejection or failure arrives or 10 s pass. The tests inspect the recorded outcomes and the
 * requests the server saw, and the last one parses vendor parameters JSON directly with the SDK's
 * Gson instance.
 */
package com.cylanix.android.awgeolocation

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.util.Base64
import com.cylanix.android.awgeolocation.api.AppDomain
import com.cylanix.android.awgeolocation.api.Country
import com.cylanix.android.awgeolocation.api.Environment
import com.cylanix.android.awgeolocation.callbackdata.GeolocationError
import com.cylanix.android.awgeolocation.callbackdata.GeolocationRejection
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.docs.VendorParametersDoc
import com.cylanix.android.awgeolocation.logging.LogLevel
import com.cylanix.android.awgeolocation.logging.LoggerConfig
import com.cylanix.android.awgeolocation.retrofit.GsonProvider
import com.cylanix.android.awgeolocation.session.GeolocationSession
import geolocationapi.GeolocationApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeolocationCheckTest {
    private val server = GeolocationApiServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Collects each outcome kind in its own list; the other callbacks do nothing.
     */
    private class Recorder : IAWGeolocationCallback {
        val passed = mutableListOf<Triple<String, String, String>>()
        val rejections = mutableListOf<GeolocationRejection>()
        val failures = mutableListOf<GeolocationError>()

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

    private fun locate(recorder: Recorder, locationOn: Boolean = true) {
        val app = RuntimeEnvironment.getApplication() as Application
        // Both fine and coarse location permissions are granted on the shadow application before
        // the check starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With locationOn set to false, the shadow LocationManager reports location off, which the
        // second test expects as NoLocationServices.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(locationOn)

        val geolocation = AWGeolocation.getInstance(app)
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
        geolocation.locateUser("Game Launch", true)
        val end = System.currentTimeMillis() + 10_000
        // Stops at the first outcome of any kind or after 10 s, idling the main looper every 20 ms
        // so main-thread steps run.
        while (recorder.passed.isEmpty() && recorder.rejections.isEmpty() && recorder.failures.isEmpty() &&
            System.currentTimeMillis() < end
        ) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aRefusedLicenceEndsTheCheckAsAFailureBeforeAnySubmit() {
        val recorder = Recorder()
        locate(recorder)

        assertEquals(emptyList<Triple<String, String, String>>(), recorder.passed)
        assertTrue(recorder.rejections.isEmpty())
        // Exactly one failure, FetchLicenseWithoutRetry, and no /velvetec/submit request on the
        // server, so the check ended at the licence.
        assertTrue(recorder.failures.single() is GeolocationError.FetchLicenseWithoutRetry)
        assertTrue(server.requests().none { it.path == "/velvetec/submit" })
    }

    @Test
    fun locationServicesOffIsReportedAsAFailure() {
        val recorder = Recorder()
        locate(recorder, locationOn = false)

        // The failure list must be exactly NoLocationServices, with nothing recorded after it.
        assertEquals(listOf(GeolocationError.NoLocationServices), recorder.failures)
        assertTrue(server.requests().none { it.path == "/velvetec/submit" })
    }

    // The vendor parameters name the primary vendor in lower case, as they name the vendors: it is read as VelveTec.
    @Test
    fun lowerCasePrimaryVendorIsReadAsTheVelveTecVendor() {
        // Both primary_vendor and the vendors map key are lower case in the input.
        val json = """{"geolocation_vendor_parameters":[{"state":"NJ","product":"CASINO","shadow_vendors":[],
            "primary_vendor":"velvetec","vendors":{"velvetec":{"license":"","expiry_date":"2030-01-01T00:00:00Z"}}}]}"""

        val doc = GsonProvider.fullGsonInstance.fromJson(json, VendorParametersDoc::class.java)

        // After parsing, velvetec becomes VELVETEC, and containsKey shows the map key is
        // upper-cased the same way, so the primary vendor can be looked up in vendors.
        assertEquals("VELVETEC", doc.primaryVendor)
        assertTrue(doc.vendors.containsKey(doc.primaryVendor))
    }
}
