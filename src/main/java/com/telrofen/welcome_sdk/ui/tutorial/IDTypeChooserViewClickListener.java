/*
 * Sends a view click to one of two static handlers on IDTypeChooserActivity, chosen by the classId
 * fixed when the listener was built.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.view.View;

public final class IDTypeChooserViewClickListener implements View.OnClickListener {
    public final int classId;
    public final IDTypeChooserActivity activity;

    public IDTypeChooserViewClickListener(IDTypeChooserActivity iDTypeChooserActivity, int i) {
        this.classId = i;
        this.activity = iDTypeChooserActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        IDTypeChooserActivity iDTypeChooserActivity = this.activity;
        // A classId of 0 runs onPrimaryClick. Any other value, such as 1 or -3, falls to the
        // default branch and runs onSecondaryClick.
        switch (i) {
            case 0:
                IDTypeChooserActivity.onPrimaryClick(iDTypeChooserActivity, view);
                return;
            default:
                IDTypeChooserActivity.onSecondaryClick(iDTypeChooserActivity, view);
                return;
        }
    }
}
