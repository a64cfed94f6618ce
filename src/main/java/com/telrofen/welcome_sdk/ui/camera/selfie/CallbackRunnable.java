/*
 * An RxJava Action that, when run, disposes a shared CompositeDisposable, so every subscription
 * held in that container ends at once.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CallbackRunnable implements Action {
    public final int index;
    public final CompositeDisposable disposable;

    @Override
    public final void run() {
        // After dispose, the container also disposes anything added to it later, so it cannot be
        // reused once this runs.
        this.disposable.dispose();
    }

    public CallbackRunnable(CompositeDisposable compositeDisposable2, int index) {
        this.index = index;
        this.disposable = compositeDisposable2;
    }
}
