/*
 * Dispatches view clicks to one of five static AESActivity handlers, with index choosing sign,
 * cancel, terms, back or retry, and passes the stored activity to each.
 */
package com.telrofen.welcome_sdk.ui.aes;

import android.view.View;

public final class AESActivityClickListener implements View.OnClickListener 
{
    public final int index;
    public final AESActivity activity;
    public AESActivityClickListener(AESActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override 
    public final void onClick(View view) {
        switch (index) {
            case 0: AESActivity.onSignClicked(activity, view);
                break;
            case 1: AESActivity.onCancelClicked(activity, view);
                break;
            case 2: AESActivity.onTermsClicked(activity, view);
                break;
            case 3: AESActivity.onBackClicked(activity, view);
                break;
            // Every index outside 0 to 3, negatives included, runs the retry handler.
            default: AESActivity.onRetryClicked(activity, view);
                break;
        }
    }
}
