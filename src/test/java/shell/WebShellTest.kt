package shell

import android.content.Intent
import android.os.Looper
import com.braze.Braze
import com.cylanix.android.awwebview.bridges.AWFromJavascriptBridge
import com.cylanix.android.awwebview.pageView
import com.mohegan.casino.R
import android.webkit.CookieManager
import com.cylanix.android.awwebview.AWWebViewActivity
import com.cylanix.android.awwebview.types.AWPage
import org.robolectric.annotation.Config
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The V2 web shell that the launcher opens: it loads the page it is handed, with its bridges on the page;
 * a game link the page opens goes to the game screen.
 */
@RunWith(RobolectricTestRunner::class)
class WebShellTest {

    @Test
    fun loadsTheHandedPageWithItsBridges() {
        val app = RuntimeEnvironment.getApplication()
        val page = app.getString(R.string.web_app_url) + "lobby"
        val intent = Intent(app, MainActivity::class.java).putExtra("argUrl", page)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).create().get()
        val webView = shadowOf(activity.casinoWebView!!)
        assertEquals(page, webView.lastLoadedUrl)
        listOf("Wrapper", "FD_AW_SBV2", "Android").forEach { assertNotNull(it, webView.getJavascriptInterface(it)) }
        // The web app learns which shell it runs in.
        assertTrue(CookieManager.getInstance().getCookie(app.getString(R.string.web_app_url)).contains("X-Android=V2"))
    }

    @Test
    fun aLauncherLinkOfTheSignedInPageOpensTheGameForItsResult() {
        val app = RuntimeEnvironment.getApplication()
        val page = app.getString(R.string.web_app_url)
        val intent = Intent(app, MainActivity::class.java).putExtra("argUrl", page)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        CookieManager.getInstance().setCookie(page, "X-Auth-Token=token-1")
        val webView = activity.casinoWebView!!
        val game = "https://launcher.casino.example/?gameName=reels"

        // The page's link to the launcher goes through the shell's web view client, as a tap on the page does.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, game))

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GamePlayActivity::class.java.name, started.intent.component?.className)
        assertEquals(1001, started.requestCode)
        assertEquals(game, started.intent.getStringExtra("argGameUrl"))
    }

    @Test
    @Config(shadows = [NativeShellTest.StartIfNeededRecorded::class])
    fun aLauncherLinkLoggedOutOpensTheLoginPageAndTheGameOnceSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        val page = app.getString(R.string.web_app_url)
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("argUrl", page)).setup()
        val activity = shell.get()
        val webView = activity.casinoWebView!!
        val game = "https://launcher.casino.example/?gameName=reels"

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, game))
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AWWebViewActivity::class.java.name, login.intent.component?.className)
        assertEquals(AWPage.Login.value, login.intent.getIntExtra(AWWebViewActivity.IntentExtras.Page.id, -1))

        // Signed in on the login page (its session's auth token on the casino host), back on the shell the game opens.
        CookieManager.getInstance().setCookie(page, "X-Auth-Token=token-1")
        shell.pause().resume()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GamePlayActivity::class.java.name, started.intent.component?.className)
        assertEquals(game, started.intent.getStringExtra("argGameUrl"))
    }

    // Signed out on the account page that the shell opened: the shell's web-view tracker logs "Logout" and
    // the shell reloads its page (MainActivityRunnable kind 8).
    @Test
    @Config(shadows = [NativeShellTest.StartIfNeededRecorded::class])
    fun signingOutOnTheAccountPageReachesTheTrackerAndReloadsTheShell() {
        val app = RuntimeEnvironment.getApplication()
        val page = app.getString(R.string.web_app_url)
        val shell = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("argUrl", page)).setup().get()
        shell.routeUrl(page + "login")
        val account = Robolectric.buildActivity(AWWebViewActivity::class.java, shadowOf(shell).nextStartedActivityForResult.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val events = Braze.getInstance(app).customEvents.apply { clear() }
        val webView = shadowOf(shell.casinoWebView!!)
        val reloads = webView.reloadInvocations

        (shadowOf(account.pageView()).getJavascriptInterface("FD_AW_Wrapper") as AWFromJavascriptBridge).sessionChanged(null, null, null, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Logout"), events.map { it.name })
        assertEquals(reloads + 1, webView.reloadInvocations)
    }
}
