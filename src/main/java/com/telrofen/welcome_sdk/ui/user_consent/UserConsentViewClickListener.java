/*
 * Routes view clicks to one of three UserConsentActivity handlers, chosen by the selector fixed at
 * construction. The clicked view is passed through unchanged.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import android.view.View;

public final class UserConsentViewClickListener implements View.OnClickListener {
    public final int selector;
    public final UserConsentActivity activity;

    public UserConsentViewClickListener(UserConsentActivity userConsentActivity, int i) {
        this.selector = i;
        this.activity = userConsentActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        UserConsentActivity userConsentActivity = this.activity;
        // Selector 0 goes to the checkbox handler and 1 to the accept handler. Any other value,
        // for example 2, falls through to the cancel handler.
        switch (i) {
            case 0:
                UserConsentActivity.checkboxClickBridge(userConsentActivity, view);
                return;
            case 1:
                UserConsentActivity.acceptClickBridge(userConsentActivity, view);
                return;
            default:
                UserConsentActivity.cancelClickBridge(userConsentActivity, view);
                return;
        }
    }
}
