/*
 * Passes media and verification results to IncodeWelcome together with the stored Consumer and
 * BaseListener. Type 0 sends NfcScanResult to handleNfcScanResult, 1 sends VideoSelfieResult, 2
 * sends CurpValidationResult, and any other type sends FaceMatchResult to its handler. The second
 * constructor always sets type 0, the NFC route, and takes its arguments in listener-then-consumer
 * order.
 */
package com.telrofen.welcome_sdk;

import androidx.core.util.Consumer;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.listeners.BaseListener;
import com.telrofen.welcome_sdk.results.CurpValidationResult;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.results.VideoSelfieResult;

public final class MediaResultConsumer implements Consumer2 {
    public final int type;
    public final Consumer consumer;
    public final BaseListener listener;
    public final IncodeWelcome welcome;

    public MediaResultConsumer(IncodeWelcome incodeWelcome, Consumer consumer, BaseListener baseListener, int i) {
        this.type = i;
        this.welcome = incodeWelcome;
        this.consumer = consumer;
        this.listener = baseListener;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        Consumer consumer = this.consumer;
        IncodeWelcome incodeWelcome = this.welcome;
        BaseListener baseListener = this.listener;
        switch (i) {
            case 0:
                // The NFC handler takes the listener before the consumer, while the other three
                // handlers take the consumer first.
                IncodeWelcome.handleNfcScanResult(incodeWelcome, baseListener, consumer, (NfcScanResult) obj);
                return;
            case 1:
                IncodeWelcome.handleVideoSelfieResult(incodeWelcome, consumer, baseListener, (VideoSelfieResult) obj);
                return;
            case 2:
                IncodeWelcome.handleCurpValidationResult(incodeWelcome, consumer, baseListener, (CurpValidationResult) obj);
                return;
            // Any code above 2, including negative codes, lands here and expects a
            // FaceMatchResult.
            default:
                IncodeWelcome.handleFaceMatchResult(incodeWelcome, consumer, baseListener, (FaceMatchResult) obj);
                return;
        }
    }

    /**
     * Fixes type at 0, so this form only handles NFC scan results.
     */
    public MediaResultConsumer(IncodeWelcome incodeWelcome, BaseListener baseListener, Consumer consumer) {
        this.type = 0;
        this.welcome = incodeWelcome;
        this.listener = baseListener;
        this.consumer = consumer;
    }
}
