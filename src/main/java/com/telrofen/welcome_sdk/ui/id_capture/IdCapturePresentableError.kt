/*
 * Turns any ID capture failure into a throwable that holds string resources for a title and a
 * subtitle, plus the bottom button to show. The from factory checks the error in order. Upload
 * errors get a subtitle picked for their kind. Connectivity failures get a no-internet subtitle
 * and a Retry button. Anything else gets the unknown-server-error subtitle.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import androidx.annotation.StringRes
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState.BottomButton

internal class IdCapturePresentableError(
    private val causeError: Throwable,
    val title: Int = R.string.onboard_sdk_id_capture_error_title,
    val subtitle: Int,
    val actionButton: BottomButton = BottomButton.Dismiss
) : Throwable() {
    /**
     * Exposes the wrapped error as the standard cause, so callers and logs can reach the original
     * failure.
     */
    override val cause: Throwable? get() = causeError

    companion object {
        @StringRes
        @Suppress("detekt.ComplexMethod")
        private fun errorTitleFor(exception: IdCaptureUploadError): Int {
            // The when is exhaustive over the sealed class, so adding a subtype requires a branch
            // here; RetryCountLimit shares the generic server-error text.
            return when (exception) {
                is IdCaptureUploadError.Glare -> R.string.onboard_sdk_id_capture_error_glare
                is IdCaptureUploadError.Blur -> R.string.onboard_sdk_id_capture_error_blur
                is IdCaptureUploadError.NoDocumentDetected -> R.string.onboard_sdk_id_capture_error_missing_document
                is IdCaptureUploadError.WrongSide -> R.string.onboard_sdk_id_capture_error_side
                is IdCaptureUploadError.UnacceptableId -> R.string.onboard_sdk_id_capture_error_unacceptable
                is IdCaptureUploadError.Shadow -> R.string.onboard_sdk_id_capture_error_shadow
                is IdCaptureUploadError.Readability -> R.string.onboard_sdk_id_capture_error_readability
                is IdCaptureUploadError.RetryCountLimit -> R.string.onboard_sdk_unknown_server_error
            }
        }

        fun from(e: Throwable): IdCapturePresentableError {
            return when {
                // This is checked before connectivity, so an upload error always keeps the default
                // title and Dismiss button.
                e is IdCaptureUploadError -> IdCapturePresentableError(
                    causeError = e,
                    subtitle = errorTitleFor(e)
                )
                e.isNoConnectivityException() -> IdCapturePresentableError(
                    causeError = e,
                    subtitle = R.string.onboard_sdk_no_internet_connection,
                    actionButton = BottomButton.Retry
                )
                else -> IdCapturePresentableError(
                    causeError = e,
                    subtitle = R.string.onboard_sdk_unknown_server_error
                )
            }
        }
    }
}
