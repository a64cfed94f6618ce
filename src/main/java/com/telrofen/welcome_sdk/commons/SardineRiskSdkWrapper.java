package com.telrofen.welcome_sdk.commons;

import kotlin.jvm.functions.Function1;

/**
 * The risk SDK wrapper as the merged Function1Dispatcher reaches it: the callbacks of its config
 * download and initialisation (kinds 0 and 1 of accept) and its mapping step (kind 1 of apply). Each
 * hands the emitted value to the function the dispatcher holds. The wrapper's own download and start
 * are not in the tree (SardineRiskSdkWrapper.kt keeps only its hidden decoder state).
 */
public final class SardineRiskSdkWrapper {

    private SardineRiskSdkWrapper() {
    }

    // The downloaded config goes to the callback.
    public static void acceptConfig(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // The initialisation's outcome goes to the callback.
    public static void acceptInit(Function1 callback, Object value) {
        callback.invoke(value);
    }

    // Maps the value through the function.
    public static Object invokeFunction(Function1 function, Object value) {
        return function.invoke(value);
    }

    // RiskSdkHandler (the risk SDK's start as a source): the caller goes on once the start is done. The
    // vendor risk SDK is not in the build (nothing of its start is in the tree), so there is nothing to wait
    // for and the callback is told at once.
    public static void forwardResult(SardineRiskSdkWrapper wrapper, callbacks.AnimationEndCallback callback) {
        callback.onAnimationFinished();
    }
}
