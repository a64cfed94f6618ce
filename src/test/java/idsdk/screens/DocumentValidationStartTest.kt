/*
 * Calls BaseValidationActivity.startDocumentValidation from a plain Robolectric activity, with
 * both nullable arguments null. It checks that the call starts ValidationActivity and stores
 * BACK_ID in the intent. nextStartedActivity yields the intent the call fired, and
 * IntentUtils.getDocumentType reads the type back from it.
 */
package idsdk.screens

import android.app.Activity
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentValidationStartTest {

    // The document-scan tutorial's continue starts the capture screen for its document type; with
    // no screen class given, that is the ID validation screen.
    @Test
    fun startDocumentValidationOpensTheValidationScreenWithTheDocumentType() {
        // Any started activity can act as the launching context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        BaseValidationActivity.startDocumentValidation(activity, null, DocumentType.BACK_ID, null)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ValidationActivity::class.java.name, started.component!!.className)
        assertEquals(DocumentType.BACK_ID, IntentUtils.getDocumentType(started))
    }
}
