/*
 * Forwards a view click, together with the stored activity, to a static BaseActivity handler, so
 * one listener class can serve two buttons.
 */
package com.telrofen.welcome_sdk.ui;

import android.view.View;

public final class BaseActivityClickListener implements View.OnClickListener 
{
    public final int index;
    public final BaseActivity activity;
    public BaseActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override 
    public final void onClick(View view) {
        // index selects which click handler of the activity runs
        switch (index) {
            case 0: BaseActivity.onCloseClicked(activity, view);
                break;
            // Any index other than 0 ends up here, not only 1.
            default: BaseActivity.onBackClicked(activity, view);
                break;
        }
    }
}
