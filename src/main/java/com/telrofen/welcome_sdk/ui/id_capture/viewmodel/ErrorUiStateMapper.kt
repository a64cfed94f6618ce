package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.IdCapturePresentableError

/**
 * Turns the current capture state into the "there was a problem" error state for [error].
 * In the condensed layout the capture frame is shrunk.
 */
internal class ErrorUiStateMapper(
    private val error: Throwable,
    private val model: IdCaptureViewModel
) : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.ErrorThereWasAProblem(
            uiState,
            if (error is IdCapturePresentableError) {
                error
            } else {
                IdCapturePresentableError.from(error)
            },
            uiState.captureFrameSpec.copy(
                multiplier = if (model.shouldUseCondenseLayout) .85f else uiState.captureFrameSpec.multiplier
            )
        )
    }
}
