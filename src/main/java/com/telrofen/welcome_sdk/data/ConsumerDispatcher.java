package com.telrofen.welcome_sdk.data;

import app.functional.Consumer2;

import kotlin.jvm.functions.Function0;

import subscriptions.SubscriptionHandle;

/**
 * Passes an incoming SubscriptionHandle along with the stored callback. classId 0 calls
 * runWithCallback, and every other value calls cancelRunnable.
 */
public final class ConsumerDispatcher
        implements Consumer2 {
    public final int classId;
    public final Function0 callback;

    public ConsumerDispatcher(Function0 callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override 
    public final void accept(Object object) {
        // The cast runs before branching, so any other input type fails whatever the classId.
        SubscriptionHandle handle = (SubscriptionHandle)object;
        switch (this.classId) {
            case 0: {
                IncodeWelcomeRepository.runWithCallback(this.callback, handle);
                return;
            }
            default: {
                IncodeWelcomeRepository.cancelRunnable(this.callback, handle);
                return;
            }
        }
    }
}
