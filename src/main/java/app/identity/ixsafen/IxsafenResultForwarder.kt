/*
 * Turns the capture SDK's three outcomes (error, completion and exit) into ValueProvider results
 * and hands each one to a single settable callback. Because this is a shared singleton, whoever
 * set resultCallback last receives every result. While it is null, results are dropped.
 */
package app.identity.ixsafen

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

public object IxsafenResultForwarder : Ixsafen.IxsafenResultListener {
    public var resultCallback: ((ValueProvider) -> Unit)? = null

    override fun onError(exception: IxsafenException) {
        // Only a message containing "token expired", matched case-sensitively, maps to
        // INVALID_TOKEN. A null message or any other text becomes UNKNOWN_ERROR.
        val (errorType, msg) = when {
            exception.message?.contains("token expired") == true -> Pair(
                ErrorCode.INVALID_TOKEN,
                "SDK Token Expired"
            )
            else -> Pair(ErrorCode.UNKNOWN_ERROR, "Flow Error Exception")
        }
        resultCallback?.invoke(FailureResult(errorType, msg))
    }

    override fun userCompleted(captures: Captures) {
        // Only identity cards and driving licences count as success. Any other type, or a missing
        // document, yields UNSUPPORTED_DOCUMENT carrying the raw type, for example "Unrecognised
        // Document type null".
        val documentKind: DocumentKind? = when (captures.document?.type) {
            DocumentType.NATIONAL_IDENTITY_CARD -> DocumentKind.NATIONAL_IDENTITY_CARD
            DocumentType.DRIVING_LICENCE -> DocumentKind.DRIVING_LICENCE
            else -> null
        }
        documentKind?.let {
            resultCallback?.invoke(CompletedResult(documentKind))
        } ?: resultCallback?.invoke(
            FailureResult(
                ErrorCode.UNSUPPORTED_DOCUMENT,
                "Unrecognised Document type ${captures.document?.type}"
            )
        )
    }

    override fun userExited(exitCode: ExitCode) {
        // Camera permission denial has no code of its own and reports UNKNOWN_ERROR, told apart
        // only by its message.
        val (errorType, msg) = when (exitCode) {
            ExitCode.USER_LEFT_ACTIVITY -> Pair(ErrorCode.USER_EXIT, "User Exit")
            ExitCode.USER_CONSENT_DENIED -> Pair(
                ErrorCode.USER_CONSENT_DENIED,
                "User Consent Denied"
            )
            ExitCode.CAMERA_PERMISSION_DENIED -> Pair(
                ErrorCode.UNKNOWN_ERROR,
                "Camera Permission"
            )
            else -> Pair(ErrorCode.UNKNOWN_ERROR, "Unknown Error - exitCode: $exitCode")
        }
        resultCallback?.invoke(FailureResult(errorType, msg))
    }
}
