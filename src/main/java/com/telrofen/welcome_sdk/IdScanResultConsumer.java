/*
 * Carries the IncodeWelcome instance, OnboardingListener and IdScan module that are needed once an
 * ID scan produces a result. accept casts the result to BaseResult and passes all four values to
 * IncodeWelcome.onIdScanResult.
 */
package com.telrofen.welcome_sdk;

import app.functional.Consumer2;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.BaseResult;

public final class IdScanResultConsumer implements Consumer2 {
    public final int type;
    public final IncodeWelcome.OnboardingListener listener;
    public final IdScan idScan;
    public final IncodeWelcome welcome;

    public IdScanResultConsumer(IncodeWelcome incodeWelcome, IncodeWelcome.OnboardingListener onboardingListener, IdScan idScan, int i) {
        this.type = i;
        this.welcome = incodeWelcome;
        this.listener = onboardingListener;
        this.idScan = idScan;
    }

    @Override // app.functional.Consumer2
    public final void accept(Object obj) {
        int i = this.type;
        IncodeWelcome incodeWelcome = this.welcome;
        IncodeWelcome.OnboardingListener onboardingListener = this.listener;
        // A value that isn't a BaseResult fails the cast with ClassCastException.
        IncodeWelcome.onIdScanResult(incodeWelcome, onboardingListener, this.idScan, (BaseResult) obj);
    }
}
