/*
 * Launches the real ID type chooser under Robolectric, clicks its passport button, then inspects
 * the intent the chooser tried to start, taken from the shadow's queue of started activities,
 * together with the chooser's finishing flag.
 */
package idsdk.screens

import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdtypeChooserBinding
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.tutorial.IDTypeChooserActivity
import com.telrofen.welcome_sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdTypeChooserTest {

    // Choosing the passport on the ID type chooser opens the passport's capture and closes the chooser.
    @Test
    fun choosingThePassportOpensThePassportCapture() {
        val activity = Robolectric.buildActivity(IDTypeChooserActivity::class.java).setup().get()

        activity.findViewById<android.view.View>(R.id.btnPassport).performClick()

        // nextStartedActivity takes the queued intent; it is null if the click started nothing,
        // and the component access below would then throw.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ValidationActivity::class.java.name, started.component!!.className)
        // The document type travels in the intent's extras and is read back through IntentUtils
        // rather than with a raw key.
        assertEquals(DocumentType.PASSPORT, IntentUtils.getDocumentType(started))
        assertTrue(activity.isFinishing)
    }
}
