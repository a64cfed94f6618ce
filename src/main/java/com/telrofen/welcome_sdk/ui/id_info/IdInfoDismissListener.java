/*
 * Forwards a dialog dismissal to the static onDialogDismiss in IdInfoActivity, passing along the
 * dismissed DialogInterface.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import android.content.DialogInterface;

public final class IdInfoDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        IdInfoActivity.onDialogDismiss(dialogInterface);
    }
}
