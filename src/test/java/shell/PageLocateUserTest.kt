package shell

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.webview5.JsBridge
import com.cylanix.android.awgeolocation.AWGeolocation
import com.mohegan.casino.R
import com.valtavik.template.presentation.MainActivity
import geolocationapi.GeolocationApiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The geolocation check as the V2 web shell's page asks for it (`AndroidWrapper.triggerLocateUser`), set to the
 * loopback geolocation API (`debugGeolocationApiUrl`): with location services off, or on and stopped by the refused
 * licence, the check ends as a location failure before any submit, and that outcome reaches the page as its
 * "geolocationResult" event with the failure's code.
 */
@RunWith(RobolectricTestRunner::class)
class PageLocateUserTest {

    @Test
    fun thePagesLocateRequestRunsTheCheckAndItsOutcomeReachesThePage() =
        locateFromThePage(locationOn = false, code = 702) // NoLocationServices

    // With location on the check goes as far as the licence, which the stand-in refuses: the failure,
    // whose API error holds a Throwable, still reaches the page as JSON.
    @Test
    fun aRefusedLicenceReachesThePageAsAFailure() =
        locateFromThePage(locationOn = true, code = 706) // FetchLicenseWithoutRetry

    private fun locateFromThePage(locationOn: Boolean, code: Int) {
        val server = GeolocationApiServer()
        try {
            // A fresh SDK for this app (the instance is a process-wide singleton).
            AWGeolocation::class.java.getDeclaredField("storedInstance").apply { isAccessible = true }.set(null, null)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(locationOn)
            val settings = CasinoSettingsStore(app, CookieManager2()).preferences
            settings.setState("nj")
            settings.preferences.edit().putString("debugGeolocationApiUrl", server.baseUrl()).apply()

            val intent = Intent(app, MainActivity::class.java).putExtra("argUrl", app.getString(R.string.web_app_url))
            val webView = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().casinoWebView!!
            val bridge = shadowOf(webView).getJavascriptInterface("AndroidWrapper") as JsBridge
            bridge.triggerLocateUser("user-1", "user-token", "session-1", "client-token")

            val event = "javascript:window.dispatchEvent(new CustomEvent('geolocationResult'"
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(webView).lastLoadedUrl?.startsWith(event) != true && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            val script = shadowOf(webView).lastLoadedUrl
            assertTrue(script, script.startsWith(event))
            assertTrue(script, script.contains("aw-geolocation/location-failure"))
            assertTrue(script, script.contains("\"code\":$code"))
            assertTrue(server.requests().none { it.path == "/velvetec/submit" })
        } finally {
            server.stop()
        }
    }
}
