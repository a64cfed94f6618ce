/*
 * Turns a set of URL scheme modules into one IUrlSchemeHandler through
 * InstanceModule.providesUrlSchemeHandler. get reads the whole set from a single provider, and the
 * handler type it builds is one of the inputs of the multi web view policy factory.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.urlscheme.IUrlSchemeHandler;
import com.cylanix.android.awwebview.urlscheme.IUrlSchemeModule;

import java.util.Set;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesUrlSchemeHandlerFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider modulesProvider;

    public InstanceModule_ProvidesUrlSchemeHandlerFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider) {
        this.module = instanceModule;
        this.modulesProvider = dependencyProvider;
    }

    public static InstanceModule_ProvidesUrlSchemeHandlerFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider) {
        return new InstanceModule_ProvidesUrlSchemeHandlerFactory(instanceModule, dependencyProvider);
    }

    /**
     * The set is passed as is; whether an empty set is allowed is up to the module. Only a null
     * handler is rejected here.
     */
    public static IUrlSchemeHandler providesUrlSchemeHandler(InstanceModule instanceModule, Set<IUrlSchemeModule> set) {
        IUrlSchemeHandler iUrlSchemeHandler = instanceModule.providesUrlSchemeHandler(set);
        dagger.internal.Preconditions.checkNotNull(iUrlSchemeHandler, "Cannot return null from a non-@Nullable @Provides method");
        return iUrlSchemeHandler;
    }

    @Override
    public IUrlSchemeHandler get() {
        // The raw Set cast is unchecked, so a set holding other element types is not caught at
        // this point.
        return providesUrlSchemeHandler(this.module, (Set) this.modulesProvider.get());
    }
}
