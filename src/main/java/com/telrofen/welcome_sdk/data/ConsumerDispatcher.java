package com.telrofen.welcome_sdk.data;

import app.functional.Consumer2;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Passes an incoming subscription's Disposable along with the stored callback. classId 0 calls
 * overlayCallback, and every other value calls cancelCallback.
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
        Disposable handle = (Disposable)object;
        switch (this.classId) {
            case 0: {
                IncodeWelcomeRepository.overlayCallback(this.callback, handle);
                return;
            }
            default: {
                IncodeWelcomeRepository.cancelCallback(this.callback, handle);
                return;
            }
        }
    }
}
