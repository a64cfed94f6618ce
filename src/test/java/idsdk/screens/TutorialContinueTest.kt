/*
 * Opens each tutorial activity under Robolectric, clicks its continue listener and reads the
 * intent it started. The test checks that this intent targets the capture activity and carries the
 * tutorial's document type.
 */
package idsdk.screens

import android.view.View
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialFrontViewClickListener
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportActivity
import com.telrofen.welcome_sdk.ui.tutorial.TutorialPassportViewClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialContinueTest {

    // The front and passport tutorials' continue buttons (their click listeners' kind 0) open the capture
    // screen for that document.
    @Test
    fun continueOnTheTutorialsOpensTheCaptureOfTheirDocument() {
        val front = Robolectric.buildActivity(TutorialFrontActivity::class.java).setup().get()
        // A throwaway View serves as the click source; the listener is built directly rather than
        // taken from the layout.
        TutorialFrontViewClickListener(front, 0).onClick(View(front))
        // Returns and consumes the next recorded startActivity intent, or null if there is none,
        // in which case component!! throws.
        val frontCapture = shadowOf(front).nextStartedActivity
        assertEquals(ValidationActivity::class.java.name, frontCapture.component!!.className)
        // The document type is read back from the started intent's contents.
        assertEquals(DocumentType.FRONT_ID, IntentUtils.getDocumentType(frontCapture))

        val passport = Robolectric.buildActivity(TutorialPassportActivity::class.java).setup().get()
        TutorialPassportViewClickListener(passport, 0).onClick(View(passport))
        val passportCapture = shadowOf(passport).nextStartedActivity
        assertEquals(ValidationActivity::class.java.name, passportCapture.component!!.className)
        assertEquals(DocumentType.PASSPORT, IntentUtils.getDocumentType(passportCapture))
    }
}
