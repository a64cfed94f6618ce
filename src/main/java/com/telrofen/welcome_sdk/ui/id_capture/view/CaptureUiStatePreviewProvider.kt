/*
 * Supplies a fixed set of CaptureUiState samples for previews of the ID capture screen. The set
 * covers the default state, help, manual capture, each capture error, the photo countdown, flash,
 * the back-of-ID prompt, analysis per document type, a failure and a success. Most samples wrap a
 * fresh default CaptureUiState.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError
import kotlin.sequences.Sequence
import preview.PreviewValuesProvider

internal class CaptureUiStatePreviewProvider : PreviewValuesProvider<CaptureUiState> {
    /**
     * All 18 entries are built once, when the provider is created, because sequenceOf takes them
     * as arguments. The timer entries 3, 2 and 1 give one sample per countdown frame.
     */
    override val values: Sequence<CaptureUiState> = sequenceOf(
        CaptureUiState(),
        CaptureUiState.HelpScreen(CaptureUiState()),
        CaptureUiState.TakePhotoManually(CaptureUiState()),
        CaptureUiState.ErrorFillTheFrame(CaptureUiState(), hasFrontFailed = false),
        CaptureUiState.ErrorMisalignedId(CaptureUiState()),
        CaptureUiState.ErrorBlurryId(CaptureUiState()),
        CaptureUiState.ErrorGlareId(CaptureUiState()),
        CaptureUiState.TakingPhoto(CaptureUiState()),
        CaptureUiState.TakingPhoto(CaptureUiState(), timer = 3),
        CaptureUiState.TakingPhoto(CaptureUiState(), timer = 2),
        CaptureUiState.TakingPhoto(CaptureUiState(), timer = 1),
        CaptureUiState.TakingPhotoFlash(CaptureUiState()),
        CaptureUiState.ShowTheBackOfYourId(CaptureUiState()),
        CaptureUiState.AnalyzingDocument(CaptureUiState()),
        CaptureUiState.AnalyzingDocument(CaptureUiState(), documentType = DocumentType.BACK_ID),
        CaptureUiState.AnalyzingDocument(CaptureUiState(), documentType = DocumentType.PASSPORT),
        CaptureUiState.ErrorThereWasAProblem(
            oldState = CaptureUiState.AnalyzingDocument(CaptureUiState()),
            error = IdCapturePresentableError.from(IllegalStateException()),
            captureFrameSpec = CaptureUiState.CaptureFrameSpec.from(DocumentType.FRONT_ID, true)
        ),
        CaptureUiState.SuccessfullyProcessedContinue(CaptureUiState.AnalyzingDocument(CaptureUiState()))
    )

    /**
     * Recounts the entries on every read, so adding a sample to values changes it without further
     * edits.
     */
    override val count: Int
        get() = values.count()
}
