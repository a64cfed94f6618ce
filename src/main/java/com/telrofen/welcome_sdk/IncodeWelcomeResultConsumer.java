/*
 * Sends a result from one onboarding step to the matching IncodeWelcome handler. Types 0 to 4
 * cover video selfie, CURP validation, ID process, ID info and NFC scan. These cast the stored
 * callback to OnboardingListener and the value to that step's result class. Any other type casts
 * the callback to a Consumer and passes the value on, without a cast, through forwardResult.
 */
package com.telrofen.welcome_sdk;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.IdInfoResult;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;

public final class IncodeWelcomeResultConsumer implements Consumer {
    public final int type;
    public final Object callback;
    public final IncodeWelcome welcome;

    public IncodeWelcomeResultConsumer(IncodeWelcome incodeWelcome, Object obj, int i) {
        this.type = i;
        this.welcome = incodeWelcome;
        this.callback = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        IncodeWelcome incodeWelcome = this.welcome;
        Object obj2 = this.callback;
        // callback is Object because its real type depends on the type code. The caller must give
        // an OnboardingListener for types 0 to 4 and a Consumer for the rest.
        switch (i) {
            case 0:
                IncodeWelcome.onVideoSelfieResult(incodeWelcome, (IncodeWelcome.OnboardingListener) obj2, (VideoSelfieResult) obj);
                return;
            case 1:
                IncodeWelcome.onCurpValidationResult(incodeWelcome, (IncodeWelcome.OnboardingListener) obj2, (CurpValidationResult) obj);
                return;
            case 2:
                IncodeWelcome.onIdProcessResult(incodeWelcome, (IncodeWelcome.OnboardingListener) obj2, (IdProcessResult) obj);
                return;
            case 3:
                IncodeWelcome.onIdInfoResult(incodeWelcome, (IncodeWelcome.OnboardingListener) obj2, (IdInfoResult) obj);
                return;
            case 4:
                IncodeWelcome.onNfcScanResult(incodeWelcome, (IncodeWelcome.OnboardingListener) obj2, (NfcScanResult) obj);
                return;
            default:
                // Only this branch leaves the value uncast, so it can carry any result class.
                IncodeWelcome.forwardResult(incodeWelcome, (Consumer) obj2, obj);
                return;
        }
    }
}
