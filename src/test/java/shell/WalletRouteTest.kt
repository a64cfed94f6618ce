package shell

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import app.modal.ModalLoader
import com.cylanix.android.awwebview.AWWebView
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.android.awwebview.types.SessionData
import com.cylanix.core.libs.modalpresenter.ModalActivity
import com.mohegan.casino.R
import com.valtavik.template.presentation.LandingActivity
import com.valtavik.template.presentation.MainActivity
import ioc.IocProvider
import loopback.AccountServer
import loopback.FlagServer
import loopback.LobbyCmsServer
import modal.ModalService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * A wallet root page from the V2 web shell: the page's "/withdrawals" link is routed (routeUrl) to the
 * wallet job, whose coordinator shows the account web view on the withdrawal page in the app's modal. The
 * page loads at the account host that the settings name (the loopback account server), and its close
 * request ends the modal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NativeShellTest.StartIfNeededRecorded::class])
class WalletRouteTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theWithdrawalsLinkOpensTheWalletModalOnTheWithdrawalPage() = AccountServer().use { server ->
        val (modal, screen) = openWallet(server, shellIntent())
        val uuid = modal.getStringExtra("UUID_KEY")!!
        val loader = IocProvider.coreIoC().resolve(ModalService::class.java) as ModalLoader
        assertEquals(app.getString(R.string.wallet_withdraw_title), loader.configByUuid.getValue(uuid).titleText)

        val account = accountView(screen)
        assertEquals(AWPage.Withdrawal, account.page)
        val url = shadowOf(views(account).filterIsInstance<WebView>().single()).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url() + "/aw/"))

        account.callback!!.closeRequested(SessionData(null, null, null, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    // The wallet page's Trustly deposit hands the lightbox the app's deep-link host as its way back.
    @Test
    fun aTrustlyDepositFromTheWalletCarriesTheAppsCallback() = AccountServer().use { server ->
        val screen = openWallet(server, shellIntent()).second
        val page = views(accountView(screen)).filterIsInstance<WebView>().single()
        val establish = launchTrustly(screen, page)
        assertEquals("https://casino.example/wallet/deposit/trustly-callback", establish["metadata.urlScheme"])
    }

    // From the launcher: the state that the launch resolves (location on: the US) is the wallet pages' region.
    @Test
    fun theWalletPagesCarryTheRegionTheLaunchResolved() = LobbyCmsServer().use { backend ->
        FlagServer().use { flags ->
            AccountServer().use { server ->
                backend.route("/site-config", """{"region":"us"}""")
                CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
                    .putBoolean("sharedPrefsClearedOnLaunch", true).putString("debugWebAppUrl", backend.url())
                    .putString("debugFDBaseUrl", backend.url()).putString("debugFlagServerUrl", flags.url()).apply()
                ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
                shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                val launcher = Robolectric.buildActivity(LandingActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
                val shell = waitFor { shadowOf(launcher).nextStartedActivity }

                val screen = openWallet(server, shell).second
                assertEquals("us", accountView(screen).config?.region)
            }
        }
    }

    private fun shellIntent() = Intent(app, MainActivity::class.java).putExtra("argUrl", app.getString(R.string.web_app_url))

    /** The V2 shell on [intent], its page's withdrawals link tapped: the wallet modal's intent and screen. */
    private fun openWallet(server: AccountServer, intent: Intent): Pair<Intent, ModalActivity> {
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugAccountApiUrl", server.url()).putString("debugAccountWebUrl", server.url() + "/aw").apply()
        val webView = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().casinoWebView!!
        val withdrawals = intent.getStringExtra("argUrl")!!.trimEnd('/') + "/withdrawals"
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, withdrawals))

        // The wallet job runs in the background; the modal is started from the app's context.
        val modal = waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == ModalActivity::class.java.name }
        }
        val screen = Robolectric.buildActivity(ModalActivity::class.java, modal).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return modal to screen
    }

    private fun <T : Any> waitFor(next: () -> T?): T {
        var found: T? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (found == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            found = next()
        }
        return found!!
    }

    private fun accountView(screen: Activity) = views(screen.window.decorView).filterIsInstance<AWWebView>().single()

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
