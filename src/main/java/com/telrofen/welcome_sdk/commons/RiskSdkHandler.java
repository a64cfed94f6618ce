package com.telrofen.welcome_sdk.commons;

import callbacks.AnimationEndCallback;

import kotlin.jvm.functions.Function1;

import app.functional.Matcher2;

import reactive.CallbackSource;

// Serves either as a predicate over a Function1 or as a source bound to a SardineRiskSdkWrapper.
public final class RiskSdkHandler implements Matcher2, CallbackSource {
    /**
     * One field backs both interfaces. subscribe needs a SardineRiskSdkWrapper and test needs a
     * Function1, so calling the other method throws ClassCastException.
     */
    public final Object target;

    public RiskSdkHandler(Object obj) {
        this.target = obj;
    }

    @Override // reactive.CallbackSource
    public final void subscribe(AnimationEndCallback animationEndCallback) {
        SardineRiskSdkWrapper.forwardResult((SardineRiskSdkWrapper) this.target, animationEndCallback);
    }

    @Override // app.functional.Matcher2
    public final boolean test(Object obj) {
        return BackgroundActionHelper.testPredicate((Function1) this.target, obj);
    }
}
