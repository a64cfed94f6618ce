package mfa

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.modal.ActionsViewModel
import app.modal.ModalLoader
import com.cylanix.core.libs.modalpresenter.ModalActivity
import ioc.IocProvider
import modal.CloseIcon
import modal.ModalService
import com.mohegan.casino.R
import com.valtavik.template.presentation.DeepLinkActivity
import domain.Brand
import domain.Casino
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MfaSetupTest {

    // The app's MFA set-up link reaches the route that the app's start registered: the account flow's MFA
    // case (4) starts the MFA controller's setup, and the app's ModalService opens the full-screen modal
    // titled by the MFA setup string.
    @Test
    fun mfaSetupLinkOpensTheSetupModalWithItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://casino.example/account/setup-mfa?product=casino&region=NJ&brand=cylanix")
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ModalActivity::class.java.name, intent.component!!.className)
        val loader = IocProvider.coreIoC().resolve(ModalService::class.java) as ModalLoader
        val config = loader.configByUuid.getValue(intent.getStringExtra("UUID_KEY")!!)
        assertEquals(app.getString(R.string.account_mfa_setup_title_text), config.titleText)
        assertTrue(config.leadingActionItem is CloseIcon)
    }

    // The setup modal's close icon asks the shown modal to close, and the modal's close completes the
    // flow's deferred.
    @Test
    fun closeIconClosesTheSetupModalAndItsCloseCompletesTheFlow() {
        val app = RuntimeEnvironment.getApplication()
        val done = MfaController.controllerLazy.value.startMfaFlow(Casino("NJ", Brand.CylaNix))
        shadowOf(Looper.getMainLooper()).idle()
        // What the modal's fragment does with the uuid that the modal is started with.
        val viewModel = ActionsViewModel().apply { setUuid(shadowOf(app).nextStartedActivity.getStringExtra("UUID_KEY")!!) }
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.onActionClick(viewModel.leadingAction.value)
        runBlocking { withTimeout(1_000) { viewModel.closeRequests.first() } }
        assertFalse(done.isCompleted)
        viewModel.closeCallback() // the modal going away
        assertTrue(done.isCompleted)
    }
}
