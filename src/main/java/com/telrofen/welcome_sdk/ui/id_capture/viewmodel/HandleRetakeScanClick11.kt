/*
 * Maps any CaptureUiState to CaptureUiState.Init built from that state, stepping two counters
 * before and after the wrap.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Lambda

internal object HandleRetakeScanClick11 : Lambda<CaptureUiState>(1), Function1<CaptureUiState, CaptureUiState> {
    private var cancelFlag: Int = 1
    private var overlayFlag: Int = 0

    /**
     * On first use, i is 1 + 39 = 40, which is even, so overlayFlag becomes 40 and no exception is
     * thrown.
     */
    init {
        val i = cancelFlag + 39
        overlayFlag = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(state: CaptureUiState): CaptureUiState {
        cancelFlag = (overlayFlag + 93) % 128
        overlayFlag = (cancelFlag + 79) % 128
        // The incoming state is passed into Init, not replaced.
        val result = CaptureUiState.Init(state)
        overlayFlag = (cancelFlag + 63) % 128
        cancelFlag = (overlayFlag + 25) % 128
        return result
    }
}
