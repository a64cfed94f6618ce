/*
 * Relays a dialog button click to a static BaseActivity handler, giving it the stored activity and
 * listener as well as the dialog and the which code.
 */
package com.telrofen.welcome_sdk.ui;

import android.content.DialogInterface;

public final class BaseActivityDialogClickListener implements DialogInterface.OnClickListener 
{
    public final int index;
    public final BaseActivity activity;
    public final DialogInterface.OnClickListener listener;
    public BaseActivityDialogClickListener(BaseActivity activity, DialogInterface.OnClickListener listener, int index) {
        this.index = index;
        this.activity = activity;
        this.listener = listener;
    }
    @Override 
    public final void onClick(DialogInterface dialog, int which) {
        switch (index) {
            // Index 0 goes to the positive handler, and every other index goes to the negative
            // one.
            case 0: BaseActivity.onDialogPositiveClick(activity, listener, dialog, which);
                break;
            default: BaseActivity.onDialogNegativeClick(activity, listener, dialog, which);
                break;
        }
    }
}
