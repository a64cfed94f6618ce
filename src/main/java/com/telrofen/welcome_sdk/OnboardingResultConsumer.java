/*
 * Delivers the outcome of one onboarding step straight to the matching OnboardingListener
 * callback. The type code, 0 to 18 plus a default, picks both the callback and the class the value
 * is cast to. Types 0 to 18 each map to one step, and any other code is treated as government
 * validation.
 */
package com.telrofen.welcome_sdk;

import androidx.core.util.Consumer;

import com.telrofen.welcome_sdk.results.AESResult;
import com.telrofen.welcome_sdk.results.AntifraudResult;
import com.telrofen.welcome_sdk.results.ApproveResult;
import com.telrofen.welcome_sdk.results.CaptchaResult;
import com.telrofen.welcome_sdk.results.CustomWatchlistResult;
import com.telrofen.welcome_sdk.results.DynamicFormsResult;
import com.telrofen.welcome_sdk.results.EKYBResult;
import com.telrofen.welcome_sdk.results.EKYCResult;
import com.telrofen.welcome_sdk.results.EmailAddressResult;
import com.telrofen.welcome_sdk.results.GeolocationResult;
import com.telrofen.welcome_sdk.results.GlobalWatchlistResult;
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;
import com.telrofen.welcome_sdk.results.NameResult;
import com.telrofen.welcome_sdk.results.PhoneNumberResult;
import com.telrofen.welcome_sdk.results.QRScanResult;
import com.telrofen.welcome_sdk.results.SignatureFormResult;
import com.telrofen.welcome_sdk.results.UserScoreResult;

public final class OnboardingResultConsumer implements Consumer {
    public final int type;
    public final IncodeWelcome.OnboardingListener listener;

    public OnboardingResultConsumer(IncodeWelcome.OnboardingListener onboardingListener, int i) {
        this.type = i;
        this.listener = onboardingListener;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        IncodeWelcome.OnboardingListener onboardingListener = this.listener;
        // The caller must pass a value whose class matches the chosen case. For example, type 3
        // with a CaptchaResult fails the ApproveResult cast with ClassCastException before the
        // listener is called.
        switch (i) {
            case 0:
                // Tax ID validation gives a Boolean, not a result object. A null value is passed
                // through unchanged.
                onboardingListener.onTaxIdValidationCompleted((Boolean) obj);
                return;
            case 1:
                onboardingListener.onSignatureCollected((SignatureFormResult) obj);
                return;
            case 2:
                // Type 2 reports that results were shown and carries the UserScoreResult.
                onboardingListener.onResultsShown((UserScoreResult) obj);
                return;
            case 3:
                onboardingListener.onApproveCompleted((ApproveResult) obj);
                return;
            case 4:
                onboardingListener.onCaptchaCollected((CaptchaResult) obj);
                return;
            case 5:
                // Types 5 and 6 are the two outcomes of the geolocation step. 5 carries the
                // fetched GeolocationResult and 6 the Throwable explaining why no location was
                // available.
                onboardingListener.onGeolocationFetched((GeolocationResult) obj);
                return;
            case 6:
                onboardingListener.onGeolocationUnavailable((Throwable) obj);
                return;
            case 7:
                // Types 7, 8 and 13 are the contact-detail steps: email, name and phone. Each has
                // its own result class.
                onboardingListener.onAddEmailCompleted((EmailAddressResult) obj);
                return;
            case 8:
                onboardingListener.onAddNameCompleted((NameResult) obj);
                return;
            case 9:
                onboardingListener.onAESCompleted((AESResult) obj);
                return;
            case 10:
                // Types 10 and 11 cover the custom and the global watchlist checks. Their result
                // classes differ, so the two codes can't be swapped.
                onboardingListener.onCustomWatchlistProcessed((CustomWatchlistResult) obj);
                return;
            case 11:
                onboardingListener.onGlobalWatchlistProcessed((GlobalWatchlistResult) obj);
                return;
            case 12:
                // Type 12 carries the machine-learning consent choice as a
                // MachineLearningConsentResult.
                onboardingListener.onMachineLearningConsentCompleted((MachineLearningConsentResult) obj);
                return;
            case 13:
                onboardingListener.onAddPhoneCompleted((PhoneNumberResult) obj);
                return;
            case 14:
                // Types 14 and 15 are the business and the customer verification checks, each with
                // its own result class.
                onboardingListener.onEKYBChecksCompleted((EKYBResult) obj);
                return;
            case 15:
                onboardingListener.onEKYCChecksCompleted((EKYCResult) obj);
                return;
            case 16:
                // Types 16 to 18 cover antifraud, dynamic forms and QR scan, each cast to its own
                // result class.
                onboardingListener.onAntifraudCompleted((AntifraudResult) obj);
                return;
            case 17:
                onboardingListener.onDynamicFormsCompleted((DynamicFormsResult) obj);
                return;
            case 18:
                onboardingListener.onQRScanCompleted((QRScanResult) obj);
                return;
            default:
                // Any code outside 0 to 18 comes here, including negative ones. Like type 0, it
                // expects a Boolean.
                onboardingListener.onGovernmentValidationCompleted((Boolean) obj);
                return;
        }
    }
}
