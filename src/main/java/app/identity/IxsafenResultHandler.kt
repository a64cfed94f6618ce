/*
 * Translates the capture SDK's three result callbacks into success or failure calls on whichever
 * use case is currently assigned, mapping SDK document types and exit codes to the app's document
 * kinds and error codes. Every callback does nothing while useCase is null, so the assignment has
 * to happen before the flow reports back.
 */
package app.identity

import com.cylanix.android.awwebview.idscan.AWIxsafenUseCase
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

/**
 * A singleton object that implements [Ixsafen.IxsafenResultListener] to handle the provided result callbacks and forward
 * them to the currently set [useCase], if any.
 */
object IxsafenResultHandler : Ixsafen.IxsafenResultListener {
    /**
     * Shared by every caller of this singleton, so the most recent assignment receives all later
     * callbacks.
     */
    var useCase: AWIxsafenUseCase? = null

    override fun onError(exception: IxsafenException) {
        val (code, message) = when {
            // Only a message containing the exact text "token expired" counts as an expired token;
            // a null message falls through to UnknownError with a fallback text.
            exception.message?.contains("token expired") == true ->
                SdkErrorCode.InvalidToken to "SDK Token Expired"

            else -> SdkErrorCode.UnknownError to (exception.message ?: "Flow Error Exception")
        }
        useCase?.ixsafenFailure(code, message)
    }

    override fun userCompleted(captures: Captures) {
        // A null document, a null type, or any type other than identity card or driving licence
        // reaches the elvis branch and reports UnsupportedDocument.
        captures.document?.type?.let {
            when (it) {
                DocumentType.NATIONAL_IDENTITY_CARD -> DocumentKind.NationalIdentityCard
                DocumentType.DRIVING_LICENCE -> DocumentKind.DriversLicense
                else -> null
            }
        }?.let { documentKind ->
            useCase?.ixsafenSuccess(documentKind)
        } ?: useCase?.ixsafenFailure(
            SdkErrorCode.UnsupportedDocument, "Document Type Unrecognised By AWIxsafen"
        )
    }

    override fun userExited(exitCode: ExitCode) {
        val (code, message) = when (exitCode) {
            ExitCode.USER_LEFT_ACTIVITY -> SdkErrorCode.UserExit to "User Exit"
            ExitCode.USER_CONSENT_DENIED -> SdkErrorCode.UserConsentDenied to "User Consent Denied"
            // Camera permission denial has no dedicated code and is reported as UnknownError.
            ExitCode.CAMERA_PERMISSION_DENIED -> SdkErrorCode.UnknownError to "Camera Permission"
        }
        useCase?.ixsafenFailure(code, message)
    }
}
