package com.telrofen.welcome_sdk.ui.id_capture

import androidx.compose.ui.graphics.ImageBitmap
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Generates an [InfoModel] for the given [documentType].
 */
internal fun generateInfoModel(
    documentType: DocumentType
): InfoModel {
    val textRes = when (documentType) {
        DocumentType.FRONT_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_id
        DocumentType.BACK_ID -> R.string.onboard_sdk_id_capture_fill_the_frame_back_id
        else -> R.string.onboard_sdk_id_capture_fill_the_frame_passport
    }
    val resourceRes = R.string.onboard_sdk_id_capture_hint_photo_will_be_taken
    return InfoModel(InfoModel.InfoModelType.FILL_THE_FRAME, textRes, resourceRes)
}

/**
 * What the ID capture screen shows. The screen's steps are built from the previous state by the functions
 * named after them (`CaptureUiState.Init(previous)`, `CaptureUiState.ErrorBlurryId(previous)`, ...).
 */
data class CaptureUiState(
    val captureFrameSpec: CaptureFrameSpec = CaptureFrameSpec.from(DocumentType.FRONT_ID, false),
    val isLoading: Boolean = false,
    val infoModel: InfoModel? = null,
    val suggestionBoxModel: SuggestionBoxModel? = null,
    val hasFrontFailed: Boolean = false,
    val bottomButton: BottomButton? = null,
    val showHelpDialog: Boolean = false,
    val countdown: Int? = null,
    val showFlash: Boolean = false,
    val scaledToScreenSize: Boolean = true,
    val error: Throwable? = null,
    val showCameraPreview: Boolean = true,
    val showLoader: Boolean = false,
    /** The captured picture shown while it is analyzed. */
    val capturedImage: ImageBitmap? = null,
    val analyzingDocumentModel: AnalyzingDocumentModel? = null,
    /** Handed to the screen's recorder, which reports its events through it. */
    val screenRecordingState: ScreenRecordingInitializer.Listener? = null,
    val manualCaptureRequested: Boolean = false
) {
    /** The capture frame: which document it is for, its orientation and its size factor. */
    data class CaptureFrameSpec(
        val documentType: DocumentType,
        val vertical: Boolean,
        val multiplier: Float = 1f
    ) {
        companion object {
            fun from(documentType: DocumentType, vertical: Boolean): CaptureFrameSpec =
                CaptureFrameSpec(documentType, vertical)
        }
    }

    /** The action button below the capture frame. */
    enum class BottomButton {
        ManualCapture,
        Retry,
        Dismiss,
        ScanTheBack,
        ScanTheFront,
        Continue
    }

    object Factory {
        /** The camera is starting: nothing is shown over the frame yet. */
        fun Loading(previous: CaptureUiState, captureFrameSpec: CaptureFrameSpec): CaptureUiState =
            previous.copy(
                captureFrameSpec = captureFrameSpec,
                isLoading = true,
                infoModel = null,
                suggestionBoxModel = null,
                bottomButton = null
            )
    }

    companion object {
        /** Scanning: the fill-the-frame hint for the document, every error and countdown cleared. */
        fun Init(
            previous: CaptureUiState,
            captureFrameSpec: CaptureFrameSpec = previous.captureFrameSpec
        ): CaptureUiState =
            previous.copy(
                captureFrameSpec = captureFrameSpec,
                isLoading = false,
                infoModel = generateInfoModel(captureFrameSpec.documentType),
                suggestionBoxModel = null,
                showHelpDialog = false,
                countdown = null,
                showFlash = false,
                error = null
            )

        /** The front is done: the frame and the hint switch to the back of the ID. */
        fun ShowTheBackOfYourId(previous: CaptureUiState): CaptureUiState =
            Init(previous, previous.captureFrameSpec.copy(documentType = DocumentType.BACK_ID))

        /** The same screen in another capture frame (the side or its orientation changed). */
        fun withCaptureFrameSpec(previous: CaptureUiState, captureFrameSpec: CaptureFrameSpec): CaptureUiState =
            previous.copy(captureFrameSpec = captureFrameSpec)

        /** The captured side is being analyzed and uploaded: the camera preview gives way to the picture. */
        fun AnalyzingDocument(
            previous: CaptureUiState,
            documentType: DocumentType,
            idConfiguration: ImageBitmap,
            isFrontSide: Boolean
        ): CaptureUiState =
            previous.copy(
                captureFrameSpec = previous.captureFrameSpec.copy(documentType = documentType),
                isLoading = false,
                showCameraPreview = false,
                capturedImage = idConfiguration,
                analyzingDocumentModel = AnalyzingDocumentModel(R.string.onboard_sdk_id_capture_analyzing, 0f),
                infoModel = null,
                suggestionBoxModel = null,
                bottomButton = null,
                countdown = null,
                showFlash = false,
                manualCaptureRequested = false
            )

        /** The side of [documentType] is being analyzed before its picture is at hand (the previews show it so). */
        fun AnalyzingDocument(
            previous: CaptureUiState,
            documentType: DocumentType = previous.captureFrameSpec.documentType
        ): CaptureUiState =
            previous.copy(
                captureFrameSpec = previous.captureFrameSpec.copy(documentType = documentType),
                isLoading = false,
                showCameraPreview = false,
                capturedImage = null,
                analyzingDocumentModel = AnalyzingDocumentModel(R.string.onboard_sdk_id_capture_analyzing, 0f),
                infoModel = null,
                suggestionBoxModel = null,
                bottomButton = null,
                countdown = null,
                showFlash = false,
                manualCaptureRequested = false
            )

        /** The side was accepted and the back of the ID comes next. */
        fun SuccessfullyProcessedScanBack(previous: CaptureUiState): CaptureUiState =
            processed(previous, BottomButton.ScanTheBack)

        /** The side was accepted and the front of the ID comes next. */
        fun SuccessfullyProcessedScanFront(previous: CaptureUiState): CaptureUiState =
            processed(previous, BottomButton.ScanTheFront)

        /** The last side was accepted: the capture can be completed. */
        fun SuccessfullyProcessedContinue(previous: CaptureUiState): CaptureUiState =
            processed(previous, BottomButton.Continue)

        private fun processed(previous: CaptureUiState, bottomButton: BottomButton): CaptureUiState =
            previous.copy(
                analyzingDocumentModel = null,
                showLoader = false,
                bottomButton = bottomButton,
                suggestionBoxModel = null,
                error = null
            )

        fun HelpScreen(previous: CaptureUiState): CaptureUiState = previous.copy(showHelpDialog = true)

        fun CloseHelpScreen(prevState: CaptureUiState, bottomButton: BottomButton?): CaptureUiState =
            prevState.copy(showHelpDialog = false, bottomButton = bottomButton)

        /** Manual capture: the capture button is shown instead of the automatic capture hints. */
        fun TakePhotoManually(
            prevState: CaptureUiState,
            captureFrameSpec: CaptureFrameSpec = prevState.captureFrameSpec,
            scaledToScreenSize: Boolean = true
        ): CaptureUiState =
            prevState.copy(
                captureFrameSpec = captureFrameSpec,
                scaledToScreenSize = scaledToScreenSize,
                bottomButton = BottomButton.ManualCapture,
                suggestionBoxModel = null,
                showHelpDialog = false,
                countdown = null
            )

        /** A capture candidate was found: the countdown (seconds left) before the photo is taken. */
        fun TakingPhoto(previous: CaptureUiState, timer: Int? = null): CaptureUiState =
            previous.copy(suggestionBoxModel = null, countdown = timer)

        fun TakingPhotoFlash(previous: CaptureUiState): CaptureUiState =
            previous.copy(countdown = null, showFlash = true)

        fun ErrorBlurryId(previous: CaptureUiState): CaptureUiState =
            withSuggestion(previous, R.string.onboard_sdk_id_capture_error_blur)

        fun ErrorGlareId(previous: CaptureUiState): CaptureUiState =
            withSuggestion(previous, R.string.onboard_sdk_id_capture_error_glare)

        fun ErrorMisalignedId(previous: CaptureUiState): CaptureUiState =
            withSuggestion(previous, R.string.onboard_sdk_id_capture_error_misaligned)

        fun ErrorTooDark(previous: CaptureUiState): CaptureUiState =
            withSuggestion(previous, R.string.onboard_sdk_id_capture_error_too_dark)

        fun ErrorFillTheFrame(previous: CaptureUiState, hasFrontFailed: Boolean): CaptureUiState =
            withSuggestion(previous, generateInfoModel(previous.captureFrameSpec.documentType).textRes)
                .copy(hasFrontFailed = hasFrontFailed)

        /** A failed upload or processing: the error with its action button, in the given frame. */
        internal fun ErrorThereWasAProblem(
            oldState: CaptureUiState,
            error: IdCapturePresentableError,
            captureFrameSpec: CaptureFrameSpec
        ): CaptureUiState =
            oldState.copy(
                captureFrameSpec = captureFrameSpec,
                isLoading = false,
                error = error,
                bottomButton = error.actionButton,
                suggestionBoxModel = null,
                countdown = null,
                showFlash = false
            )

        private fun withSuggestion(previous: CaptureUiState, subtitleResId: Int): CaptureUiState =
            previous.copy(
                suggestionBoxModel = SuggestionBoxModel(
                    R.string.onboard_sdk_id_capture_error_title,
                    subtitleResId,
                    0
                ),
                countdown = null
            )
    }
}
