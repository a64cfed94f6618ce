/*
 * Sends every button press on a dialog to the static IDTypeChooserActivity.onDialogClick. It
 * passes the activity given at construction, along with the dialog and the pressed button's index
 * exactly as the platform delivered them.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.DialogInterface;

public final class IDTypeChooserDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final IDTypeChooserActivity activity;

    public IDTypeChooserDialogClickListener(IDTypeChooserActivity iDTypeChooserActivity, int i) {
        this.classId = i;
        this.activity = iDTypeChooserActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        IDTypeChooserActivity.onDialogClick(this.activity, dialogInterface, i);
    }
}
