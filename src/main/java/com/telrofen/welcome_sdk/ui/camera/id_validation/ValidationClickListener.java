/*
 * Lets one OnClickListener class serve several buttons. Each instance holds an activity and a
 * selector fixed at construction, and onClick forwards the clicked View to the matching static
 * handler.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.view.View;

import com.telrofen.welcome_sdk.ui.BaseActivity;

// Routes a click to the activity handler selected by callbackId.
public final class ValidationClickListener implements View.OnClickListener {
    public final int callbackId;
    public final BaseActivity activity;

    public ValidationClickListener(BaseActivity baseActivity,int callbackId) {
        this.callbackId =callbackId;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.callbackId;
        BaseActivity baseActivity = this.activity;
        // Selectors 0 to 3 cast the activity to ValidationActivity, and any other value casts it
        // to ReferredToExecutiveActivity. The selector must agree with the activity passed in, or
        // the click throws ClassCastException.
        switch (id) {
            case 0:
                ValidationActivity.onBackClick((ValidationActivity) baseActivity, view);
                return;
            case 1:
                ValidationActivity.onRetryClick((ValidationActivity) baseActivity, view);
                return;
            case 2:
                ValidationActivity.onNextClick((ValidationActivity) baseActivity, view);
                return;
            case 3:
                ValidationActivity.onSkipClick((ValidationActivity) baseActivity, view);
                return;
            default:
                ReferredToExecutiveActivity.handleDoneClick((ReferredToExecutiveActivity) baseActivity, view);
                return;
        }
    }
}
