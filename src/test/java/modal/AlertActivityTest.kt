package modal

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.cylanix.core.libs.modalpresenter.AlertActivity
import ioc.IocProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AlertActivityTest {

    // The app's ModalService (registered at start) keeps the alert under a uuid and starts AlertActivity,
    // which shows its title and message; the primary button runs its action, and the finished screen
    // drops the entry.
    @Test
    fun presentedAlertShowsItsTextAndItsButtonRunsTheAction() {
        val app = RuntimeEnvironment.getApplication()
        var ran = 0
        val config = ModalPresenterAlertConfig(
            titleText = "Title",
            messageText = "Message",
            defaultAction = ModalPresenterAlertCta("OK", { ran++ }),
            secondaryAction = ModalPresenterAlertCta("Cancel", {})
        )
        IocProvider.coreIoC().resolve(ModalService::class.java)!!.saveConfigAndOpenUI(config)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AlertActivity::class.java.name, intent.component!!.className)
        val uuid = intent.getStringExtra("UUID_KEY")!!
        val controller = Robolectric.buildActivity(AlertActivity::class.java, intent).setup()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Title", shadowOf(dialog).title)
        assertEquals("Message", shadowOf(dialog).message)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ran)
        assertFalse(dialog.isShowing)
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        assertFalse(IocProvider.getInstance().modals.containsKey(uuid))
    }

    // A uuid with no alert in the pool (never kept, or its soft reference cleared) closes the screen
    // without a dialog.
    @Test
    fun alertWithoutItsConfigClosesWithoutADialog() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, AlertActivity::class.java).putExtra("UUID_KEY", "missing")
        val activity = Robolectric.buildActivity(AlertActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
