/*
 * Immutable bundle that ties a RetrofitFactory, a SessionLogger2 and a coroutine scope together;
 * the constructor takes the scope last, unlike the field order.
 */
package app.provider;

import app.session5.SessionLogger2;

import app.network.RetrofitFactory;

public final class ScopedDependencies {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final RetrofitFactory settings;
    public final SessionLogger2 tracker;

    public ScopedDependencies(RetrofitFactory settings, SessionLogger2 tracker, kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        this.settings = settings;
        this.tracker = tracker;
    }
}
