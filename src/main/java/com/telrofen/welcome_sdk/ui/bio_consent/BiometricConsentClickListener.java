package com.telrofen.welcome_sdk.ui.bio_consent;

import android.view.View;

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding;

/**
 * Handles the accept and decline buttons of the biometric consent screen, passing the view binding
 * on to the activity's handlers.
 */
public final class BiometricConsentClickListener implements View.OnClickListener
{
    public final int index;
    public final OnboardSdkActivityBiometricConsentBinding binding;
    public final BiometricConsentActivity activity;
    public BiometricConsentClickListener(OnboardSdkActivityBiometricConsentBinding binding, BiometricConsentActivity activity, int index) {
        this.index = index;
        this.binding = binding;
        this.activity = activity;
    }
    @Override 
    public final void onClick(View view) {
        switch (index) {
            case 0: BiometricConsentActivity.onAcceptClicked(binding, activity, view);
                break;
            // Every index other than 0 counts as decline.
            default: BiometricConsentActivity.onDeclineClicked(binding, activity, view);
                break;
        }
    }
}
