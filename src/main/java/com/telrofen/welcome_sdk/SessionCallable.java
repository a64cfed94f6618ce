/*
 * Wraps one of two deferred calls that run when the Callable is called. Type 0 passes the argument
 * as a SessionConfig to IncodeWelcome.prepareSession. Any other type passes it as a List to
 * SyncDelayedOnboardingHandler.requireListCopy.
 */
package com.telrofen.welcome_sdk;

import java.util.List;
import java.util.concurrent.Callable;

public final class SessionCallable implements Callable {
    public final int type;
    public final Object argument;

    public SessionCallable(Object obj, int i) {
        this.type = i;
        this.argument = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.type;
        Object obj = this.argument;
        // The argument must match the type's cast, or ClassCastException is thrown.
        switch (i) {
            case 0:
                return IncodeWelcome.prepareSession((SessionConfig) obj);
            default:
                return SyncDelayedOnboardingHandler.requireListCopy((List) obj);
        }
    }
}
