/*
 * Forwards a Consumer2 value to IncodeWelcome for a FaceInfoListener: variant 0 passes it as a
 * List response, and any other variant passes it as a Throwable error.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;
import com.telrofen.welcome_sdk.listeners.FaceInfoListener;

import java.util.List;

public final class FaceInfoHandler implements Consumer2 {

    /**
     * Must match the kind of value accept receives, or the cast throws ClassCastException.
     */
    public final int variant;

    public final FaceInfoListener listener;

    public FaceInfoHandler(FaceInfoListener faceInfoListener, int variant) {
        this.variant = variant;
        this.listener = faceInfoListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        FaceInfoListener faceInfoListener = this.listener;
        switch (i) {
            case 0:
                IncodeWelcome.handleFaceInfoResponse(faceInfoListener, (List) obj);
                return;
            default:
                IncodeWelcome.handleFaceInfoError(faceInfoListener, (Throwable) obj);
                return;
        }
    }
}
