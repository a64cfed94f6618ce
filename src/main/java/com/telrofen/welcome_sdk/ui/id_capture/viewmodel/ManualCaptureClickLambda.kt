/*
 * Switches to manual photo taking and keeps the current state's capture frame spec.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ManualCaptureClickLambda : (CaptureUiState) -> CaptureUiState {
    /**
     * The third, positional argument is always false here.
     */
    override fun invoke(state: CaptureUiState) =
        CaptureUiState.TakePhotoManually(
            prevState = state,
            captureFrameSpec = state.captureFrameSpec,
            false,
        )
}
