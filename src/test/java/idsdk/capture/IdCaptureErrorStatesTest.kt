/*
 * Checks the ID capture screen's state transforms without a camera or ViewModel. A front-ID
 * loading state goes through the blur error mapper, then the retake handler, then the
 * scan-the-back handler, and each step takes the previous step's state as its input. Apart from
 * that chain, upload errors are mapped to presentable errors, and the offline one is wrapped in
 * the error screen state built on the back-side state.
 */
package idsdk.capture

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.BlurryErrorMapper
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.HandleRetakeScanClick11
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.HandleScanIdBackClick11
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IdCaptureErrorStatesTest {

    // U3: an analysis error shows its suggestion, retake goes back to scanning, the next side is the back
    // of the ID; upload failures become the error screen with Dismiss, connectivity failures with Retry.
    @Test
    fun captureErrorsAndRetake() {
        // Loading starts on the front side, so the back-side assertion further down shows that the
        // switch came from the scan-the-back handler.
        val loading = CaptureUiState.Factory.Loading(
            CaptureUiState(), CaptureUiState.CaptureFrameSpec.from(DocumentType.FRONT_ID, false)
        )
        val blurry = BlurryErrorMapper.invoke(loading)
        assertEquals(R.string.onboard_sdk_id_capture_error_blur, blurry.suggestionBoxModel!!.subtitleResId)

        val retaken = HandleRetakeScanClick11.invoke(blurry)
        assertNull(retaken.suggestionBoxModel)
        assertEquals(R.string.onboard_sdk_id_capture_fill_the_frame_id, retaken.infoModel!!.textRes)

        val back = HandleScanIdBackClick11.invoke(retaken)
        assertEquals(DocumentType.BACK_ID, back.captureFrameSpec.documentType)
        assertEquals(R.string.onboard_sdk_id_capture_fill_the_frame_back_id, back.infoModel!!.textRes)

        val glare = IdCapturePresentableError.from(IdCaptureUploadError.Glare())
        assertEquals(R.string.onboard_sdk_id_capture_error_glare, glare.subtitle)
        assertEquals(CaptureUiState.BottomButton.Dismiss, glare.actionButton)
        // The connectivity exception is only the cause of a RuntimeException, so the mapping has
        // to look past the wrapper to pick the no-internet subtitle.
        val offline = IdCapturePresentableError.from(RuntimeException(NoConnectivityException()))
        assertEquals(R.string.onboard_sdk_no_internet_connection, offline.subtitle)
        // The error screen takes its bottom button from the presentable error it wraps, so the
        // offline error yields Retry, while glare gave Dismiss.
        val errorScreen = CaptureUiState.ErrorThereWasAProblem(back, offline, back.captureFrameSpec)
        assertEquals(CaptureUiState.BottomButton.Retry, errorScreen.bottomButton)
    }
}
