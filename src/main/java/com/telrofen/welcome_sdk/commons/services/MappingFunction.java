/*
 * Adapts one of three callbacks to the Mapper interface. The int passed at construction picks the
 * callback. Mode 0 and mode 1 hand the input and the stored Function1 to two different helpers.
 * Every other value treats the stored object as a List and the input as a Throwable.
 */
package com.telrofen.welcome_sdk.commons.services;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.functional.Mapper;

public final class MappingFunction implements Mapper {

    // Selects which callback apply() forwards to
    public final int mode;
    public final Object modeFunction;

    public MappingFunction(Object modeFunction, int mode) {
        this.mode = mode;
        this.modeFunction = modeFunction;
    }

    @Override public final Object apply(Object it) {
        return switch (mode) {

            case 0 -> SyncDelayedOnboardingWorker$createWork$1$2.invokeFunction((Function1) modeFunction, it);
            case 1 -> SyncDelayedOnboardingWorker.invokeFunction((Function1) modeFunction, it);
            // Negative modes land here too. In this branch a modeFunction that is not a List, or
            // an input that is not a Throwable, fails with ClassCastException.
            default -> SyncDelayedOnboardingWorker$createWork$1$2.handleError((List) modeFunction, (Throwable) it);
        };

    }

}
