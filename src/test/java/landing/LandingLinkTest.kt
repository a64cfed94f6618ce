/*
 * Checks which URL the launcher hands to the web shell and which cookies survive its start.
 * openedUrl builds the launcher with the given intent, calls launchMainActivity directly, asserts
 * that the started activity is MainActivity and returns its argUrl extra. host is read from the
 * web_app_url string resource, so the expected URLs follow whatever that resource holds.
 */
package landing

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import com.mohegan.casino.R
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's link and cookie rules, then the hand-over to the web shell. */
@RunWith(RobolectricTestRunner::class)
class LandingLinkTest {

    private val host = RuntimeEnvironment.getApplication().getString(R.string.web_app_url)

    private fun openedUrl(intent: Intent): String? {
        val activity = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()
        activity.launchMainActivity()
        val next = shadowOf(activity).nextStartedActivity
        // Fails here if the launcher started some other activity instead of the web shell.
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return next.getStringExtra("argUrl")
    }

    @Test
    fun aLinkOnTheCasinoHostIsOpened() {
        val link = host + "promotions"
        assertEquals(link, openedUrl(Intent(Intent.ACTION_VIEW, Uri.parse(link))))
    }

    @Test
    fun aLinkOnAnotherHostFallsBackToTheConfiguredHost() {
        // Both foreign hosts, including one whose name contains onelink, give the configured host
        // instead of the link.
        assertEquals(host, openedUrl(Intent(Intent.ACTION_VIEW, Uri.parse("https://elsewhere.example/promotions"))))
        assertEquals(host, openedUrl(Intent(Intent.ACTION_VIEW, Uri.parse("https://casino.onelink.example/x"))))
    }

    @Test
    fun onlyTheNamedCookiesSurviveTheStart() {
        val cookies = CookieManager.getInstance()
        // Five cookies are set on the host; after the start, session is the only one expected to
        // be gone.
        listOf("vid=1", "_ga=2", "firstArrival=3", "Last-Played-Game=4", "session=5").forEach { cookies.setCookie(host, it) }
        openedUrl(Intent(Intent.ACTION_MAIN))
        // getCookie returns a single "name=value; name=value" string. Splitting it and keeping
        // only the names makes the check independent of cookie order and values.
        val kept = cookies.getCookie(host).split(";").map { it.trim().substringBefore("=") }.toSet()
        assertEquals(setOf("vid", "_ga", "firstArrival", "Last-Played-Game"), kept)
    }
}
