/*
 * Routes dialog button clicks to one of two UserConsentActivity handlers, picked by the selector
 * fixed at construction. It passes along the dialog and the index of the clicked button unchanged.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import android.content.DialogInterface;

public final class UserConsentDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final UserConsentActivity activity;

    public UserConsentDialogClickListener(UserConsentActivity userConsentActivity, int i) {
        this.selector = i;
        this.activity = userConsentActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.selector;
        UserConsentActivity userConsentActivity = this.activity;
        // Selector 0 goes to declineBridge. Every other value, for example 1 or 5, goes to
        // exitConfirmBridge, so only 0 has to be exact.
        switch (i2) {
            case 0:
                UserConsentActivity.declineBridge(userConsentActivity, dialogInterface, i);
                return;
            default:
                UserConsentActivity.exitConfirmBridge(userConsentActivity, dialogInterface, i);
                return;
        }
    }
}
