/*
 * Maps a CaptureUiState to CaptureUiState.ShowTheBackOfYourId wrapping that state, checking the
 * parity of two counter sums around the wrap.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlin.jvm.internal.Lambda

internal object HandleScanIdBackClick11 : Lambda<CaptureUiState>(1), Function1<CaptureUiState, CaptureUiState> {
    private var overlayFlag = 0
    private var dateFlag = 1

    init {
        // Starts dateFlag at 0 + 47 = 47.
        dateFlag = (overlayFlag + 47) % 128
    }

    override fun invoke(state: CaptureUiState): CaptureUiState {
        // On the first call, outer is 47 + 21 = 68 and i is 47 + 47 = 94, both even, so the state
        // is returned and dateFlag becomes (94 + 59) % 128 = 25.
        val outer = dateFlag + 21
        overlayFlag = outer % 128
        val outerOdd = outer % 2
        val i = dateFlag + 47
        overlayFlag = i % 128
        val result = CaptureUiState.ShowTheBackOfYourId(state)
        // deliberate ArithmeticException on odd counters
        if (i % 2 != 0) {
            val zero = 85 / 0
        }
        if (outerOdd != 0) {
            val zero = 82 / 0
        }
        dateFlag = (overlayFlag + 59) % 128
        return result
    }
}
