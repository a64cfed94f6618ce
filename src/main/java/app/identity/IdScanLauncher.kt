package app.identity

import android.content.Context

/**
 * Starts the document capture for a token, document, face capture and issuing country: the
 * launcher's intent builder makes the capture activity's intent and the ID-scan use case that the
 * launcher serves starts it as a child of the account web view.
 */
interface IdScanLauncher {
    fun launch(
        context: Context,
        token: String,
        document: DocumentKind,
        faceCaptureType: CaptureMode,
        documentIssuingCountry: Country2
    ) {
        val launcher = (this as IxsafenLauncher).launcher
        launcher.ixsafenUseCase.requestStartActivity(
            launcher.intentBuilder(context, token, document, faceCaptureType, documentIssuingCountry)
        )
    }
}
