/*
 * Maps the current CaptureUiState to the one returned by withCaptureFrameSpec, with a capture
 * frame spec rebuilt from the view model's documentType and the current vertical flag.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

import kotlin.jvm.internal.r_2

internal class SetupRecordingAndStreamingStateLambda(private val viewModel: IdCaptureViewModel) : r_2(1), Function1<CaptureUiState, CaptureUiState> {
    companion object {
        private var stateCounterA: Int = 1
        private var stateCounterB: Int = 0
    }

    override fun invoke(state: CaptureUiState): CaptureUiState {
        val step: Int = stateCounterB + 1
        stateCounterA = step % 128
        val captureFrameSpec: CaptureUiState.CaptureFrameSpec =
            CaptureUiState.CaptureFrameSpec.from(viewModel.documentType, state.captureFrameSpec.vertical)
        val updated: CaptureUiState = CaptureUiState.withCaptureFrameSpec(state, captureFrameSpec)
        stateCounterB = (stateCounterA + 11) % 128
        return updated
    }
}
