/*
 * Turns a capture UI state into the misaligned ID error state, keeping the given state wrapped
 * inside it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object MisalignedErrorMapper : Function1<CaptureUiState, CaptureUiState> {
    override fun invoke(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.ErrorMisalignedId(uiState)
    }
}
