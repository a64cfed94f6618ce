/*
 * Routes a view click to one of two static handlers on EnterCurpFragment, chosen by the case index
 * fixed at construction, so one listener class can serve several buttons.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.view.View;

public final class EnterCurpClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final EnterCurpFragment fragment;

    public EnterCurpClickListener(EnterCurpFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 0 goes to onPrimaryClick, and every other value, negatives included, falls through
        // to onSecondaryClick.
        switch (this.caseIndex) {
            case 0:
                EnterCurpFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                EnterCurpFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
