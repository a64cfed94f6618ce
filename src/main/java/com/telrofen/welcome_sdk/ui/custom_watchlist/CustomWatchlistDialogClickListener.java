/*
 * Forwards a dialog button click to CustomWatchlistActivity.onDialogClick with the held activity,
 * the dialog and the which value.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import android.content.DialogInterface;

public final class CustomWatchlistDialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final CustomWatchlistActivity activity;

    public CustomWatchlistDialogClickListener(CustomWatchlistActivity customWatchlistActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = customWatchlistActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only a default branch exists, so the case index never changes the target. The which
        // value passes through as given, for example DialogInterface.BUTTON_POSITIVE, which is -1.
        switch (this.caseIndex) {
            default:
                CustomWatchlistActivity.onDialogClick(this.activity, dialogInterface, which);
                return;
        }
    }
}
