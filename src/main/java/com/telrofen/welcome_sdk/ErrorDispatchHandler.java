/*
 * Routes an error from a Consumer2 callback to the IncodeWelcome error handler for one listener
 * type. The listener is held as Object and cast in accept, so variant and the listener's real type
 * must agree: 0 finish onboarding, 1 report, 2 user score, 3 geolocation, 4 face match, 5 ID
 * process, 6 QR face login, and any other value sync delayed onboarding.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.listeners.FaceMatchListener;
import com.telrofen.welcome_sdk.listeners.FinishOnboardingListener;
import com.telrofen.welcome_sdk.listeners.GeolocationListener;
import com.telrofen.welcome_sdk.listeners.GetUserScoreListener;
import com.telrofen.welcome_sdk.listeners.IdProcessListener;
import com.telrofen.welcome_sdk.listeners.QrFaceLoginListener;
import com.telrofen.welcome_sdk.listeners.ReportListener;
import com.telrofen.welcome_sdk.listeners.SyncDelayedOnboardingListener;

public final class ErrorDispatchHandler implements Consumer2 {

    public final int variant;

    /**
     * Typed Object so that one class can serve eight listener interfaces.
     */
    public final Object listener;

    public ErrorDispatchHandler(Object listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        Object listener = this.listener;
        // The received value is always cast to Throwable; a mismatched listener or value throws
        // ClassCastException before any handler runs.
        switch (i) {
            case 0:
                IncodeWelcome.handleFinishOnboardingError((FinishOnboardingListener) listener, (Throwable) obj);
                return;
            case 1:
                IncodeWelcome.handleReportError((ReportListener) listener, (Throwable) obj);
                return;
            case 2:
                IncodeWelcome.handleUserScoreError((GetUserScoreListener) listener, (Throwable) obj);
                return;
            case 3:
                IncodeWelcome.handleGeolocationError((GeolocationListener) listener, (Throwable) obj);
                return;
            case 4:
                IncodeWelcome.handleFaceMatchError((FaceMatchListener) listener, (Throwable) obj);
                return;
            case 5:
                IncodeWelcome.handleIdProcessError((IdProcessListener) listener, (Throwable) obj);
                return;
            case 6:
                IncodeWelcome.handleQrFaceLoginError((QrFaceLoginListener) listener, (Throwable) obj);
                return;
            default:
                IncodeWelcome.handleSyncDelayedOnboardingError((SyncDelayedOnboardingListener) listener, (Throwable) obj);
                return;
        }
    }
}
