/*
 * Routes a dialog button press, with the dialog and the button index, to the save or cancel
 * handler of the results activity.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.content.DialogInterface;

public final class ResultsDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final ResultsActivity activity;

    public ResultsDialogClickListener(ResultsActivity resultsActivity, int i) {
        this.selector = i;
        this.activity = resultsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                ResultsActivity.onSaveDialogClick(this.activity, dialogInterface, i);
                return;
            // Any selector other than 0, such as 1 or -1, is sent to the cancel handler.
            default:
                ResultsActivity.onCancelDialogClick(this.activity, dialogInterface, i);
                return;
        }
    }
}
