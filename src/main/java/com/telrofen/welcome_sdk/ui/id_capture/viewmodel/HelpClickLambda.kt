/*
 * Opens the help screen and keeps the current state as its predecessor.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object HelpClickLambda : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState) =
        CaptureUiState.HelpScreen(state)
}
