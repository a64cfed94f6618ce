/*
 * Wraps one of two static calls as a Callable, chosen by the index fixed at construction. Index 0
 * passes first and second as a SyncDelayedOnboardingHandler and a DelayedOnboardingEntity to
 * applySingleFlow. Any other index passes them as a Bitmap and a DelayedOnboardingHandler to
 * saveSelfieBitmap.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.util.concurrent.Callable;

public final /* synthetic */ class CallableDispatcher implements Callable {
    public final /* synthetic */ Object first;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object second;

    public /* synthetic */ CallableDispatcher(int i, Object first, Object second) {
        this.index = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.index;
        Object second = this.second;
        Object first = this.first;
        // Casts happen only inside call(), so a mismatched pairing of index and arguments fails
        // there with ClassCastException, not in the constructor.
        switch (i) {
            case 0:
                return DelayedOnboardingEntityFunction.applySingleFlow((SyncDelayedOnboardingHandler) first, (DelayedOnboardingEntity) second);
            default:
                return DelayedOnboardingHandler.saveSelfieBitmap((Bitmap) first, (DelayedOnboardingHandler) second);
        }
    }
}
