/*
 * Routes a click to one of three static IdInfoActivity handlers, chosen by the clickId fixed at
 * construction, and passes along the activity, its view binding and the clicked View.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import android.view.View;

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdInfoBinding;

public final class IdInfoClickListener implements View.OnClickListener {
    public final int clickId;
    public final IdInfoActivity activity;
    public final OnboardSdkActivityIdInfoBinding binding;

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                IdInfoActivity.onFirstActionClick(this.activity, this.binding, view);
                return;
            case 1:
                IdInfoActivity.onSecondActionClick(this.activity, this.binding, view);
                return;
            // Any clickId other than 0 or 1, including negative values or 2, goes to the third
            // handler, so no id skips every handler.
            default:
                IdInfoActivity.onThirdActionClick(this.activity, this.binding, view);
                return;
        }
    }

    public IdInfoClickListener(IdInfoActivity idInfoActivity, OnboardSdkActivityIdInfoBinding onboardSdkActivityIdInfoBinding, int i) {
        this.clickId = i;
        this.activity = idInfoActivity;
        this.binding = onboardSdkActivityIdInfoBinding;
    }
}
