package com.telrofen.welcome_sdk.ui.camera.selfie;

import io.reactivex.rxjava3.functions.Action;

import disposables.CompositeDisposable2;

/**
 * On run, disposes the captured composite whatever the index.
 */
public final class CallbackRunnable implements Action {
    public final int index;
    public final CompositeDisposable2 disposable;

    @Override
    public final void run() {
        this.disposable.dispose();
    }

    public CallbackRunnable(CompositeDisposable2 compositeDisposable2, int index) {
        this.index = index;
        this.disposable = compositeDisposable2;
    }
}
