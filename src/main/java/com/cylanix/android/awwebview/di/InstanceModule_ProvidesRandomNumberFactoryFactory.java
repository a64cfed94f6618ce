/*
 * Exposes InstanceModule.providesRandomNumberFactory as a provider with no inputs of its own: get
 * calls the module and checks the result for null. Its output type is the third input of the user
 * agent factory in this package.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.tools.IRandomNumberFactory;

import inject.Provider2;

public final class InstanceModule_ProvidesRandomNumberFactoryFactory implements Provider2 {
    private final InstanceModule module;

    public InstanceModule_ProvidesRandomNumberFactoryFactory(InstanceModule instanceModule) {
        this.module = instanceModule;
    }

    public static InstanceModule_ProvidesRandomNumberFactoryFactory create(InstanceModule instanceModule) {
        return new InstanceModule_ProvidesRandomNumberFactoryFactory(instanceModule);
    }

    public static IRandomNumberFactory providesRandomNumberFactory(InstanceModule instanceModule) {
        IRandomNumberFactory iRandomNumberFactory = instanceModule.providesRandomNumberFactory();
        // Throws NullPointerException with this message when the module returns null.
        dagger.internal.Preconditions.checkNotNull(iRandomNumberFactory, "Cannot return null from a non-@Nullable @Provides method");
        return iRandomNumberFactory;
    }

    @Override
    public IRandomNumberFactory get() {
        // Every call reaches the module again, because this factory keeps no instance.
        return providesRandomNumberFactory(this.module);
    }
}
