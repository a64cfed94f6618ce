package com.telrofen.welcome_sdk.commons.services;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The lambdas of SyncDelayedOnboardingWorker.createWork that MappingFunction runs (kinds 0 and 2).
 */
public final class SyncDelayedOnboardingWorker$createWork$1$2 {

    private SyncDelayedOnboardingWorker$createWork$1$2() {
    }

    // Kind 0: the sync's result through the captured function.
    public static Object invokeFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    // Kind 2: the sync of these onboardings failed, so none of them was synced, of their count.
    public static Object handleError(List entities, Throwable error) {
        return new Pair<>(0, entities.size());
    }
}
