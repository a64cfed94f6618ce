/*
 * Disposes several RxJava CompositeDisposable containers in one call. Callers can pass fields that
 * may still be null, because null entries are skipped.
 */
package com.telrofen.welcome_sdk.commons.utils;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class CompositeDisposableUtils {

    private static int stateIndex = 1;
    private static int pendingIndex;

    // Disposes every non-null entry; a null array is ignored.
    public static void disposeAll(@Nullable CompositeDisposable... disposables) {
        pendingIndex = (stateIndex + 87) % 128;
        if (disposables == null) {

            int _next = pendingIndex + 53;
            stateIndex = _next % 128;
            if ((_next % 2 == 0)) {
                throw null;
            }
            return;
        }
        // Containers are disposed in argument order. A container that is already disposed is left
        // to CompositeDisposable.dispose, which does nothing in that case.
        for (CompositeDisposable disposable : disposables) {
            if (disposable != null) {

                stateIndex = (pendingIndex + 81) % 128;
                disposable.dispose();

            }
        }
    }
}
