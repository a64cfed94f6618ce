/*
 * Routes a view click to either the next or the back handler of the owning fragment, chosen by a
 * fixed selector.
 */
package com.telrofen.welcome_sdk.ui.phone_number;

import android.view.View;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final int selector;
    public final PhoneNumberFragment fragment;

    public PhoneNumberClickListener(PhoneNumberFragment phoneNumberFragment, int i) {
        this.selector = i;
        this.fragment = phoneNumberFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                PhoneNumberFragment.onNextClick(this.fragment, view);
                return;
            // Every selector other than 0 is treated as back.
            default:
                PhoneNumberFragment.onBackClick(this.fragment, view);
                return;
        }
    }
}
