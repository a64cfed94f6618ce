/*
 * One cancel listener serves two kinds of dialog. The selector fixed at construction decides which
 * static handler gets the cancel event and what type target is cast to.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import android.content.DialogInterface;

import com.ixsafen.android.sdk.capture.ui.nfc.scan.NfcScanBottomDialog;

public final class UserConsentDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int selector;
    public final Object target;

    public UserConsentDialogCancelListener(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.selector;
        Object obj = this.target;
        // Selector 0 treats target as a UserConsentActivity. Any other value, for example 1,
        // treats it as an NfcScanBottomDialog. A mismatched selector and target pair throws
        // ClassCastException.
        switch (i) {
            case 0:
                UserConsentActivity.onDialogCancelBridge((UserConsentActivity) obj, dialogInterface);
                return;
            default:
                NfcScanBottomDialog.a((NfcScanBottomDialog) obj, dialogInterface);
                return;
        }
    }
}
