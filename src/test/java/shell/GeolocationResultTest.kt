/*
 * Starts the V2 shell on the app's web URL and reports a passed geolocation check for NJ, casino
 * and a token through the web view's manager. After running the main looper, it expects the web
 * view's last loaded URL to be a javascript: URL that dispatches a geolocationResult CustomEvent
 * whose payload carries the token as its jwt.
 */
package shell

import android.content.Intent
import android.os.Looper
import com.mohegan.casino.R
import com.valtavik.template.presentation.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A geolocation outcome reaches the V2 web shell's page as its "geolocationResult" event. */
@RunWith(RobolectricTestRunner::class)
class GeolocationResultTest {

    @Test
    fun passedCheckIsDispatchedToThePageWithItsToken() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java).putExtra("argUrl", app.getString(R.string.web_app_url))
        val webView = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().casinoWebView!!

        webView.velveTecManager.geolocationPassed("NJ", "casino", "jwt-123")
        shadowOf(Looper.getMainLooper()).idle()

        val script = shadowOf(webView).lastLoadedUrl
        // Passing the script as the message shows the actual script when an assertion fails.
        assertTrue(script, script.startsWith("javascript:window.dispatchEvent(new CustomEvent('geolocationResult'"))
        assertTrue(script, script.contains("\"jwt\":\"jwt-123\""))
    }
}
