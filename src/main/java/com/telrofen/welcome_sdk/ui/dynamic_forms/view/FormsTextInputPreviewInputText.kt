/*
 * Takes a FormsTextInputUiState through Function1 and ignores it; each call only advances two
 * modular counters, with stepB at 95 after init.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState

import kotlin.jvm.internal.Lambda

internal object FormsTextInputPreviewInputText : Lambda<Unit>(1), Function1<Any?, Unit> {
    private var stepA = 0
    private var stepB = 1

    init {
        val i = stepA + 95
        stepB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?) {
        val i = stepB + 19
        stepA = i % 128
        val odd = i % 2
        invoke(p1 as FormsTextInputUiState)
        if (odd != 0) {
            throw NullPointerException()
        }
    }

    /**
     * state is never read. stepA is only set from an odd stepB, so it stays even, i here is odd
     * and the branch is skipped.
     */
    fun invoke(state: FormsTextInputUiState) {
        stepB = (stepA + 105) % 128
        val i = stepA + 41
        stepB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }
}
