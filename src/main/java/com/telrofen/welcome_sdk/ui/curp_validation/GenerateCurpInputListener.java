/*
 * Adapts a four-argument Kotlin function to GenerateCurpFragment.onCurpTextChanged, casting the
 * first argument to CharSequence and the other three to Integer.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import kotlin.jvm.functions.Function4;

public final class GenerateCurpInputListener implements Function4 {
    public final int caseIndex;
    public final GenerateCurpFragment fragment;

    public GenerateCurpInputListener(GenerateCurpFragment generateCurpFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = generateCurpFragment;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object text, Object start, Object before, Object count) {
        // The switch has only a default branch, so every case index reaches the same handler. An
        // argument of another type raises ClassCastException at its cast.
        switch (this.caseIndex) {
            default:
                return GenerateCurpFragment.onCurpTextChanged(this.fragment, (CharSequence) text, (Integer) start, (Integer) before, (Integer) count);
        }
    }
}
