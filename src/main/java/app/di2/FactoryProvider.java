/*
 * Builds one of three objects, chosen by the index fixed at construction: a coroutine scope on the
 * IO dispatcher, a new NetworkClient, or a new SessionState.
 */
package app.di2;

import app.lorlario.NetworkClient;
import app.lorlario.SessionState;

import debug.logging.CoroutineScopes;

import ioc.IocProvider;

public final class FactoryProvider implements jq.c_2 {
    public final int index;
    public final IocProvider module;

    public FactoryProvider(IocProvider iocProvider, int i) {
        this.index = i;
        this.module = iocProvider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return CoroutineScopes.createScope(kotlinx.coroutines.Dispatchers.getIO());
            case 1:
                return new NetworkClient();
            // Any index other than 0 or 1 yields a new SessionState.
            default:
                return new SessionState();
        }
    }
}
