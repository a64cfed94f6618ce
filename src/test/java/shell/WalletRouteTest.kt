package shell

import android.content.Intent
import android.os.Looper
import app.modal.ModalLoader
import com.cylanix.android.awwebview.AWWebView
import com.cylanix.android.awwebview.types.AWPage
import com.cylanix.core.libs.modalpresenter.ModalActivity
import com.mohegan.casino.R
import com.valtavik.template.presentation.MainActivity
import ioc.IocProvider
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
 * wallet job, whose coordinator shows the account web view on the withdrawal page in the app's modal.
 */
@RunWith(RobolectricTestRunner::class)
class WalletRouteTest {

    @Test
    fun theWithdrawalsLinkOpensTheWalletModalOnTheWithdrawalPage() {
        val app = RuntimeEnvironment.getApplication()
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
        val content = loader.contentByUuid.getValue(uuid).get()!!.invoke(activity)
        assertEquals(AWPage.Withdrawal, (content as AWWebView).page)
    }
}
