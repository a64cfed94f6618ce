/*
 * Sends any button press on a dialog to the static TutorialDocumentScanActivity.onDialogCancel,
 * whichever button was pressed. It passes the activity stored at construction, the dialog and the
 * button index as received.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.DialogInterface;

public final class TutorialDocumentScanDialogClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final TutorialDocumentScanActivity activity;

    public TutorialDocumentScanDialogClickListener(TutorialDocumentScanActivity tutorialDocumentScanActivity, int i) {
        this.classId = i;
        this.activity = tutorialDocumentScanActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.classId;
        TutorialDocumentScanActivity.onDialogCancel(this.activity, dialogInterface, i);
    }
}
