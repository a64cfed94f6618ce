/*
 * Builds the game activity with the game URL extra, with the GPS and network providers both on or
 * both off through the shadow location manager. Loading is checked on the game web view's last
 * loaded URL, and closing with a URL is checked on the activity's result code and the url extra of
 * its result intent. The header test drives the page's script bridge from a background thread and
 * reads the title bar's height after each event.
 */
package shell

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import app.webview5.JsBridge
import com.valtavik.template.presentation.GamePlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game screen: the game loads only with location on, and closing it hands the redirect back to the shell. */
@RunWith(RobolectricTestRunner::class)
class GamePlayTest {

    private val gameUrl = "https://casino.example/play?gameName=reels"

    /**
     * Only create() runs, so each test calls launchGameIfLocationEnabled itself; setting both
     * providers the same way makes location fully on or fully off.
     */
    private fun start(locationOn: Boolean): GamePlayActivity {
        val app = RuntimeEnvironment.getApplication()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, locationOn)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn)
        val intent = Intent(app, GamePlayActivity::class.java).putExtra("argGameUrl", gameUrl)
        return Robolectric.buildActivity(GamePlayActivity::class.java, intent).create().get()
    }

    @Test
    fun loadsTheGameWithLocationOnAndReturnsTheRedirect() {
        val activity = start(locationOn = true)
        activity.launchGameIfLocationEnabled()
        assertEquals(gameUrl, shadowOf(activity.mCasinoGameLauncher).lastLoadedUrl)
        activity.closeGame("https://casino.example/cashier")
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("https://casino.example/cashier", shadowOf(activity).resultIntent.getStringExtra("url"))
    }

    @Test
    fun asksForLocationInsteadOfLoadingWhenItIsOff() {
        val activity = start(locationOn = false)
        activity.launchGameIfLocationEnabled()
        // This only shows that the game URL was not loaded; the dialog fragment is looked up after
        // the main looper has run its pending work.
        assertNotEquals(gameUrl, shadowOf(activity.mCasinoGameLauncher).lastLoadedUrl)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("location_enable_dialog_fragment_tag") != null)
    }

    // The page's header events come through the script bridge on the bridge's own thread; the title bar follows them.
    @Test
    fun thePagesHeaderEventsHideAndShowTheTitleBar() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GamePlayActivity::class.java).putExtra("argGameUrl", gameUrl)
        val activity = Robolectric.buildActivity(GamePlayActivity::class.java, intent).setup().get()
        val bridge = shadowOf(activity.mCasinoGameLauncher).getJavascriptInterface("AndroidWrapper") as JsBridge
        val titleBar = activity.titleBarView!!
        val shown = titleBar.height
        // A zero height at the start would make the hide check prove nothing.
        assertNotEquals(0, shown)
        fun send(event: String) {
            // join() waits for the bridge call to return before the looper is idled, so anything
            // it posted to the main thread runs inside idle().
            Thread { bridge.onEvent(event, "") }.apply { start(); join() }
            shadowOf(Looper.getMainLooper()).idle()
        }
        send("HIDE_HEADER")
        assertEquals(0, titleBar.height)
        send("SHOW_HEADER")
        assertEquals(shown, titleBar.height)
    }
}
