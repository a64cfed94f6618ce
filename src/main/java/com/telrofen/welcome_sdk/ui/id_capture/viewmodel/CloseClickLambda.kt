/*
 * Builds the state shown after the help screen closes, keeping the current state as the previous
 * one.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class CloseClickLambda(
    private val model: IdCaptureViewModel
) : (CaptureUiState) -> CaptureUiState {
    /**
     * The manual-capture button appears only when the view model is in manual capture mode;
     * otherwise it is null.
     */
    override fun invoke(state: CaptureUiState) =
        CaptureUiState.CloseHelpScreen(
            prevState = state,
            bottomButton = if (model.isManualCaptureMode) CaptureUiState.BottomButton.ManualCapture else null
        )
}
