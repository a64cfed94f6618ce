package com.telrofen.welcome_sdk.ui.curp_validation;

import lambdas.QuadFunction;

public final class GenerateCurpInputListener implements QuadFunction {
    public final int caseIndex;
    public final GenerateCurpFragment fragment;

    public GenerateCurpInputListener(GenerateCurpFragment generateCurpFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = generateCurpFragment;
    }

    @Override // lambdas.QuadFunction
    public final Object invoke(Object text, Object start, Object before, Object count) {
        switch (this.caseIndex) {
            default:
                return GenerateCurpFragment.onCurpTextChanged(this.fragment, (CharSequence) text, (Integer) start, (Integer) before, (Integer) count);
        }
    }
}
