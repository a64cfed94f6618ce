package shell

import android.content.Intent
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
import com.valtavik.template.presentation.MainActivity
import ioc.IocProvider
import loopback.AccountServer
import modal.ModalService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A wallet root page from the V2 web shell: the page's "/withdrawals" link is routed (routeUrl) to the
 * wallet job, whose coordinator shows the account web view on the withdrawal page in the app's modal. The
 * page loads at the account host that the settings name (the loopback account server), and its close
 * request ends the modal.
 */
@RunWith(RobolectricTestRunner::class)
class WalletRouteTest {

    @Test
    fun theWithdrawalsLinkOpensTheWalletModalOnTheWithdrawalPage() = AccountServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        CasinoSettingsStore(app, CookieManager2()).preferences.preferences.edit()
            .putString("debugAccountApiUrl", server.url()).putString("debugAccountWebUrl", server.url() + "/aw").apply()
        val page = app.getString(R.string.web_app_url)
        val intent = Intent(app, MainActivity::class.java).putExtra("argUrl", page)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val webView = activity.casinoWebView!!

        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page + "withdrawals"))

        // The wallet job runs in the background; the modal is started from the app's context.
        var modal: Intent? = null
        val deadline = System.currentTimeMillis() + 5_000
        while (modal == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            modal = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == ModalActivity::class.java.name }
        }
        val uuid = modal!!.getStringExtra("UUID_KEY")!!
        val loader = IocProvider.coreIoC().resolve(ModalService::class.java) as ModalLoader
        assertEquals(app.getString(R.string.wallet_withdraw_title), loader.configByUuid.getValue(uuid).titleText)

        val screen = Robolectric.buildActivity(ModalActivity::class.java, modal).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val account = views(screen.window.decorView).filterIsInstance<AWWebView>().single()
        assertEquals(AWPage.Withdrawal, account.page)
        val url = shadowOf(views(account).filterIsInstance<WebView>().single()).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url() + "/aw/"))

        account.callback!!.closeRequested(SessionData(null, null, null, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
