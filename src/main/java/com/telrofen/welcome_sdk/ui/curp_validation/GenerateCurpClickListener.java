/*
 * Forwards a view click to a static handler on GenerateCurpFragment. The handler is chosen by the
 * case index set at construction, and it receives the held fragment and the clicked view.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.view.View;

public final class GenerateCurpClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final GenerateCurpFragment fragment;

    public GenerateCurpClickListener(GenerateCurpFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 and 2 call onPrimaryClick, while 1 and every other value call
        // onSecondaryClick. For example, index 3 lands in default and takes the secondary handler.
        switch (this.caseIndex) {
            case 0:
                GenerateCurpFragment.onPrimaryClick(this.fragment, view);
                return;
            case 1:
                GenerateCurpFragment.onSecondaryClick(this.fragment, view);
                return;
            case 2:
                GenerateCurpFragment.onPrimaryClick(this.fragment, view);
                return;
            default:
                GenerateCurpFragment.onSecondaryClick(this.fragment, view);
                return;
        }
    }
}
