/*
 * Defers turning a ResponseFinishOnboarding into its mapped result. When the Callable runs, call
 * hands the stored response to IncodeWelcome.mapFinishOnboarding and returns whatever that
 * produces.
 */
package com.telrofen.welcome_sdk;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;

import java.util.concurrent.Callable;

public final class FinishOnboardingCallable implements Callable {
    public final int type;
    public final ResponseFinishOnboarding response;

    public FinishOnboardingCallable(ResponseFinishOnboarding responseFinishOnboarding, int i) {
        this.type = i;
        this.response = responseFinishOnboarding;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.type;
        return IncodeWelcome.mapFinishOnboarding(this.response);
    }
}
