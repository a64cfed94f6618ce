/*
 * Wraps one target object into an RxJava Action and casts it on run() according to the index.
 * Index 0 passes the target as a DelayedOnboardingHandler to invokeProvidesIdCaptureKit. Any other
 * value passes it as an IncodeWelcome to onInstanceActionComplete. Because the cast happens at run
 * time, a mismatched target throws ClassCastException only then.
 */
package com.telrofen.welcome_sdk;

import io.reactivex.rxjava3.functions.Action;

public final /* synthetic */ class ObjectRunnable implements Action {
    public final /* synthetic */ int index;
    public final /* synthetic */ Object target;

    public /* synthetic */ ObjectRunnable(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                DelayedOnboardingHandler.invokeProvidesIdCaptureKit((DelayedOnboardingHandler) obj);
                return;
            default:
                IncodeWelcome.onInstanceActionComplete((IncodeWelcome) obj);
                return;
        }
    }
}
