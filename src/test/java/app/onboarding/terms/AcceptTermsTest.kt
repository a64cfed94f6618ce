package app.onboarding.terms

import android.os.Looper
import app.account.AccountFlowController
import app.account.AccountFlowHandler
import app.lorlario.LorlaRioPage
import app.modal.ActionsViewModel
import app.modal.ModalLoader
import com.cylanix.core.libs.modalpresenter.ModalActivity
import com.mohegan.casino.R
import domain.Brand
import domain.Casino
import ioc.IocProvider
import modal.ModalService
import modal.TextItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AcceptTermsTest {

    // The account flow's terms case (3) runs the accept-terms coroutine: the app's ModalService opens
    // the modal titled by the accept-terms string, with the cancel text as its leading action.
    @Test
    fun termsCaseOpensTheAcceptTermsModal() {
        val app = RuntimeEnvironment.getApplication()
        AccountFlowHandler(AccountFlowController.lazyDefaults.value, 3)(Casino("NJ", Brand.CylaNix))
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ModalActivity::class.java.name, intent.component!!.className)
        val loader = IocProvider.coreIoC().resolve(ModalService::class.java) as ModalLoader
        val config = loader.configByUuid.getValue(intent.getStringExtra("UUID_KEY")!!)
        assertEquals(app.getString(R.string.account_terms_accept_terms_title_text), config.titleText)
        assertEquals(app.getString(R.string.account_terms_accept_terms_cancel_button_text), (config.leadingActionItem as TextItem).text)
    }

    // Closing the accept-terms modal without accepting completes the terms flow with false.
    @Test
    fun closingTheModalCompletesTheFlowWithFalse() {
        val app = RuntimeEnvironment.getApplication()
        val done = (TermsController.controllerLazy.value as TermsController).startTermsFlow(Casino("NJ", Brand.CylaNix))
        shadowOf(Looper.getMainLooper()).idle()
        // What the modal's fragment does with the uuid that the modal is started with.
        val viewModel = ActionsViewModel().apply { setUuid(shadowOf(app).nextStartedActivity.getStringExtra("UUID_KEY")!!) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(done.isCompleted)

        viewModel.closeCallback() // the modal going away
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(done.isCompleted)
        assertFalse(done.getCompleted())
    }

    // A LorlaRio page's links to the account's terms and privacy pages are blocked by the terms
    // plugin that the app's account flow registered, and open as terms pages in the app's modal,
    // each under its own title.
    @Test
    fun termsLinksInAPageOpenInTheTermsModal() {
        val app = RuntimeEnvironment.getApplication()
        val page = LorlaRioPage()
        val loader = IocProvider.coreIoC().resolve(ModalService::class.java) as ModalLoader
        fun openedTitle(url: String): String? {
            assertTrue(url, page.blocks(url))
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(ModalActivity::class.java.name, intent.component!!.className)
            return loader.configByUuid.getValue(intent.getStringExtra("UUID_KEY")!!).titleText
        }

        assertEquals(app.getString(R.string.account_terms_terms_title), openedTitle("https://account.nj.casino-one.example/terms/general"))
        assertEquals(app.getString(R.string.account_terms_privacy_policy_title), openedTitle("https://account.nj.casino-one.example/privacy"))
    }
}
