/*
 * Binds an IncodeWelcome and a SessionConfig into a Mapper so that session-related helpers can run
 * inside a chain that supplies the third argument later. The index picks the helper and how the
 * input is cast, and apply() returns the helper's result unchanged.
 */
package com.telrofen.welcome_sdk;

import app.functional.Mapper;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import reactive.Observable2;

public final /* synthetic */ class SessionFunction implements Mapper {
    public final /* synthetic */ int index;
    public final /* synthetic */ SessionConfig sessionConfig;
    public final /* synthetic */ IncodeWelcome welcome;

    public /* synthetic */ SessionFunction(IncodeWelcome incodeWelcome, SessionConfig sessionConfig, int i) {
        this.index = i;
        this.welcome = incodeWelcome;
        this.sessionConfig = sessionConfig;
    }

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        int i = this.index;
        SessionConfig sessionConfig = this.sessionConfig;
        IncodeWelcome incodeWelcome = this.welcome;
        // Cases 1 and 2 are identical: both cast the input to ResponseOnboardingStart for
        // mapOnboardingStart. Cases 0 and 4 or above pass the raw input to mapSessionValue and
        // mapSessionResult, and case 3 expects an Observable2.
        switch (i) {
            case 0:
                return IncodeWelcome.mapSessionValue(incodeWelcome, sessionConfig, obj);
            case 1:
                return IncodeWelcome.mapOnboardingStart(incodeWelcome, sessionConfig, (ResponseOnboardingStart) obj);
            case 2:
                return IncodeWelcome.mapOnboardingStart(incodeWelcome, sessionConfig, (ResponseOnboardingStart) obj);
            case 3:
                return IncodeWelcome.mapSessionObservable(incodeWelcome, sessionConfig, (Observable2) obj);
            default:
                return IncodeWelcome.mapSessionResult(incodeWelcome, sessionConfig, obj);
        }
    }
}
