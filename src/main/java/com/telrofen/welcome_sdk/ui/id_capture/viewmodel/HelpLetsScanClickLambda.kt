/*
 * Leaving help to scan restarts at Init, carrying the current state along.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object HelpLetsScanClickLambda : (CaptureUiState) -> CaptureUiState {
    override fun invoke(state: CaptureUiState) =
        CaptureUiState.Init(state)
}
