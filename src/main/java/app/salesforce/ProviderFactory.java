/*
 * Serves three dependencies from one class, chosen by index. Index 0 gives the context from the
 * holder, and index 1 builds a coroutine scope on the shared dispatcher. Any other index gives the
 * core IoC object. Index 0 and the default branch pass their value through
 * Preconditions.checkNotNull, so a null there throws instead of being returned.
 */
package app.salesforce;

import ioc.IocProvider;

import android.content.Context;

import debug.logging.CoroutineScopes;

import dagger.internal.Preconditions;

import inject.Provider2;

import kotlin.Lazy;

import dispatch.DispatcherProvider;

import di.CoreIoC;
import di.ServiceContainer;

public final class ProviderFactory implements Provider2
{
    /**
     * Index 0 and 1 select specific bindings; every other value, including negatives, lands in the
     * default branch.
     */
    public final int index;
    public final ContextHolder source;

    public ProviderFactory(ContextHolder module, int i)
    {
        super();
        index = i;
        source = module;
    }

    @Override
    public final Object get()
    {
        switch (index) {
            case 0:
            {
                Context context = source.getContext();
                Preconditions.checkNotNull(context);
                return context;
            }
            case 1:
            {
                return CoroutineScopes.create(DispatcherProvider.dispatcher);
            }
            default:
            {
                Lazy bindingsLazy = ServiceContainer.lazyInstance;
                CoreIoC obj = IocProvider.coreIoC();
                Preconditions.checkNotNull(obj);
                return obj;
            }
        }
    }
}
