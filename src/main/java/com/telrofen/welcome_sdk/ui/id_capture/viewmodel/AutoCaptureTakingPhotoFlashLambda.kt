/*
 * A state-transition function that wraps the current capture UI state in TakingPhotoFlash,
 * carrying the previous state along.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object AutoCaptureTakingPhotoFlashLambda : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(prev: CaptureUiState): CaptureUiState {
        return CaptureUiState.TakingPhotoFlash(
            prev
        )
    }
}
