package idsdk.screens

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.content.DialogInterface
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.camera.review_photo.ReviewPhotoActivity
import com.telrofen.welcome_sdk.ui.document_scan.SelectDocumentSourceActivity
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.ReferredToExecutiveActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanActivity
import com.telrofen.welcome_sdk.ui.camera.qr_code.QRCodeScanTipsActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The capture family's screens that open after the SDK's start, each driven through its continue. */
@RunWith(RobolectricTestRunner::class)
class CaptureScreensTest {

    /**
     * The local store's side of a scanned ID card: a valid front and an invalid back. The real store
     * reads them through hidden code.
     */
    private class ScannedId : IncodeWelcomeRepository(null, null) {
        override fun getIdType(idCategory: IdCategory): IdScan.IdType = IdScan.IdType.ID
        override fun getIdFrontResult(): IdScanResult = IdScanResult(idScanStatus = 0)
        override fun getIdBackResult(): IdScanResult = IdScanResult(idScanStatus = 1)
        override fun getImagesDirectory(): File = RuntimeEnvironment.getApplication().cacheDir
    }

    @Before
    fun setUp() {
        SdkScreenSetup.start(ScannedId())
    }

    @After
    fun tearDown() {
        SdkScreenSetup.reset()
    }

    // Continue on the QR tips opens the QR scan and closes the tips.
    @Test
    fun qrTipsContinueOpensTheQrScan() {
        val tips = Robolectric.buildActivity(QRCodeScanTipsActivity::class.java).setup().get()

        tips.findViewById<View>(R.id.btnContinue).performClick()

        assertEquals(QRCodeScanActivity::class.java.name, shadowOf(tips).nextStartedActivity.component!!.className)
        assertTrue(tips.isFinishing)
    }

    // The executive's summary shows each side's scan outcome; Done closes it with RESULT_OK for its caller.
    @Test
    fun executiveSummaryShowsEachSideAndDoneClosesIt() {
        val activity = Robolectric.buildActivity(ReferredToExecutiveActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.onboard_sdk_validation_front_id_scan_success),
            activity.findViewById<TextView>(R.id.tvTotalFailureFrontIdStatus).text.toString())
        assertEquals(activity.getString(R.string.onboard_sdk_validation_back_id_scan_failure),
            activity.findViewById<TextView>(R.id.tvTotalFailureBackIdStatus).text.toString())

        activity.findViewById<View>(R.id.btnContinue).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    // Continue on the photo review accepts the photo: the screen closes with RESULT_OK for the capture.
    @Test
    fun photoReviewContinueAcceptsThePhoto() {
        val review = Robolectric.buildActivity(ReviewPhotoActivity::class.java).setup().get()

        review.findViewById<View>(R.id.btnContinue).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(review).resultCode)
        assertTrue(review.isFinishing)
    }

    // Leaving the document source choice and confirming ends the document module as cancelled by the user.
    @Test
    fun leavingTheDocumentSourceChoicePublishesUserCancelled() {
        val published = IncodeWelcome.getInstance().documentValidationBus.test()
        val screen = Robolectric.buildActivity(SelectDocumentSourceActivity::class.java).setup().get()

        screen.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ResultCode.USER_CANCELLED, (published.values().single() as DocumentValidationResult).resultCode)
        assertTrue(screen.isFinishing)
    }
}
