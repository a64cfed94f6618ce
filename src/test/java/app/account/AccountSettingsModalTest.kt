package app.account

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.lorlario.LorlaRio
import app.modal.ModalLoader
import com.cylanix.core.libs.modalpresenter.ModalActivity
import com.mohegan.casino.R
import com.valtavik.template.presentation.DeepLinkActivity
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

@RunWith(RobolectricTestRunner::class)
class AccountSettingsModalTest {

    // The app's account-settings link reaches the route that the app's start registered: the account flow's
    // settings case (5) asks the welcome presenter for the settings page, and the app's ModalService opens the
    // modal titled by the settings string, over a LorlaRio view on the settings page; its close icon ends it.
    @Test
    fun settingsLinkOpensTheSettingsPageInAModalThatItsCloseIconEnds() {
        val app = RuntimeEnvironment.getApplication()
        val link = Uri.parse("https://casino.example/account/settings?product=casino&region=NJ&brand=cylanix")
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ModalActivity::class.java.name, intent.component!!.className)
        val uuid = intent.getStringExtra("UUID_KEY")!!
        val loader = IocProvider.coreIoC().resolve(ModalService::class.java) as ModalLoader
        assertEquals(app.getString(R.string.account_settings_modal_title), loader.configByUuid.getValue(uuid).titleText)
        // The modal screen shows the page that the presenter hands it (a collection on the way: the loader
        // holds the waiting presenter weakly).
        System.gc()
        val modal = Robolectric.buildActivity(ModalActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = views(modal.window.decorView).filterIsInstance<LorlaRio>().single()
        assertEquals("/account/settings/webview", page.source)

        modal.findViewById<View>(R.id.leadingActionIcon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(modal.isFinishing)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}
