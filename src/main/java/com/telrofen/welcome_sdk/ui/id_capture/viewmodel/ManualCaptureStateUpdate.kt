/*
 * Turns any capture UI state into the manual photo-taking state, keeping the previous state and
 * rebuilding the frame spec for its document type.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal object ManualCaptureStateUpdate : (CaptureUiState) -> CaptureUiState {
  override fun invoke(uiState: CaptureUiState): CaptureUiState {
    return CaptureUiState.TakePhotoManually(
      prevState = uiState,
      captureFrameSpec = CaptureUiState.CaptureFrameSpec.from(uiState.captureFrameSpec.documentType, false),
      scaledToScreenSize = false,
    )
  }
}
