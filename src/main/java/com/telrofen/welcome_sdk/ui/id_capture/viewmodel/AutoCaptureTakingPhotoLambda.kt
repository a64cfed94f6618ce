/*
 * Maps a capture UI state to TakingPhoto, passing along the previous state and the offset fixed
 * when the instance was built.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class AutoCaptureTakingPhotoLambda(
    private val offset: Int
) : Function1<CaptureUiState, CaptureUiState> {

    override fun invoke(prev: CaptureUiState): CaptureUiState {
        return CaptureUiState.TakingPhoto(prev, offset)
    }
}
