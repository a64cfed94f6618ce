package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Ref

internal class FillFrameErrorMapper(private val isWhyRequired: Ref.BooleanRef) :
    Function1<CaptureUiState, CaptureUiState> {

    // The shared flag is read when the mapper runs, not when it is created.
    override fun invoke(uiState: CaptureUiState): CaptureUiState {
        return CaptureUiState.ErrorFillTheFrame(uiState, isWhyRequired.element)
    }
}
