/*
 * Supplies a coroutine scope for the dependency graph. The outer switch and the inner switch both
 * test the same kind, so outer case 0 always meets inner case 0 and the outer default always meets
 * the inner default. The context given carries no Job, so CoroutineScope adds one itself, and
 * cancelling a returned scope cancels only the coroutines started in it.
 */
package app.provider;

import ioc.IocProvider;

/**
 * Kind 0 builds from Dispatchers.Default and any other value from Dispatchers.IO; every get() calls
 * CoroutineScope(context) again.
 */
public final class ProviderFactory implements jq.c_2 {
    // Selects which scope get() builds.
    public final int kind;
    public final IocProvider module;

    public ProviderFactory(IocProvider iocProvider, int i) {
        this.kind = i;
        this.module = iocProvider;
    }

    @Override
    public final Object get() {
        kotlinx.coroutines.CoroutineScope scope;
        kotlinx.coroutines.CoroutineScope scope2;
        IocProvider iocProvider = this.module;
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        // Dispatchers.Default runs on a pool sized to the CPU cores and suits
                        // computation; ServiceGraph asks for kind 1, and so for IO, where calls
                        // are blocking.
                        iocProvider.getClass();
                        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
                        break;
                    default:
                        iocProvider.getClass();
                        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
                        break;
                }
                return scope;
            default:
                switch (kind) {
                    case 0:
                        iocProvider.getClass();
                        scope2 = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
                        break;
                    default:
                        iocProvider.getClass();
                        scope2 = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
                        break;
                }
                return scope2;
        }
    }
}
