/*
 * Creates the user agent factory from a Context, the config and a random number factory, the last
 * being the type the random number factory provider in this package yields. get reads the three
 * providers in that order, calls InstanceModule.providesUserAgentFactory, and either returns a
 * non-null result or throws NullPointerException.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.tools.IRandomNumberFactory;
import com.cylanix.android.awwebview.tools.IUserAgentFactory;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesUserAgentFactoryFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider contextProvider;
    private final DependencyProvider configProvider;
    private final DependencyProvider randomNumberFactoryProvider;

    /**
     * The first provider gives the Context, the second the config and the third the random number
     * factory. The casts in get are the only type check.
     */
    public InstanceModule_ProvidesUserAgentFactoryFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        this.module = instanceModule;
        this.contextProvider = dependencyProvider;
        this.configProvider = dependencyProvider2;
        this.randomNumberFactoryProvider = dependencyProvider3;
    }

    public static InstanceModule_ProvidesUserAgentFactoryFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        return new InstanceModule_ProvidesUserAgentFactoryFactory(instanceModule, dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    /**
     * Usable without providers when the three values are at hand, with the same null rule as get.
     */
    public static IUserAgentFactory providesUserAgentFactory(InstanceModule instanceModule, Context context, IConfigProvider iConfigProvider, IRandomNumberFactory iRandomNumberFactory) {
        IUserAgentFactory iUserAgentFactory = instanceModule.providesUserAgentFactory(context, iConfigProvider, iRandomNumberFactory);
        dagger.internal.Preconditions.checkNotNull(iUserAgentFactory, "Cannot return null from a non-@Nullable @Provides method");
        return iUserAgentFactory;
    }

    @Override
    public IUserAgentFactory get() {
        // Each call re-reads all three providers, so a provider that builds new objects gives this
        // factory new inputs every time.
        return providesUserAgentFactory(this.module, (Context) this.contextProvider.get(), (IConfigProvider) this.configProvider.get(), (IRandomNumberFactory) this.randomNumberFactoryProvider.get());
    }
}
