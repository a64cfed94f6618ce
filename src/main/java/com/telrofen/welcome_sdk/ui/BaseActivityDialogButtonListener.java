/*
 * Forwards every dialog button click, whatever the button, to BaseActivity.onDialogDismissClick
 * along with the stored activity, the dialog and the which code.
 */
package com.telrofen.welcome_sdk.ui;

import android.content.DialogInterface;

public final class BaseActivityDialogButtonListener implements DialogInterface.OnClickListener 
{
    public final int index;
    public final BaseActivity activity;
    public BaseActivityDialogButtonListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override 
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity.onDialogDismissClick(activity, dialog, which);
    }
}
