/*
 * Hands out the WeakReference to a Context that InstanceModule.providesWeakContext returns,
 * checking only that the reference itself is not null.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import java.lang.ref.WeakReference;

import inject.Provider2;

public final class InstanceModule_ProvidesWeakContextFactory implements Provider2 {
    private final InstanceModule module;

    public InstanceModule_ProvidesWeakContextFactory(InstanceModule instanceModule) {
        this.module = instanceModule;
    }

    public static InstanceModule_ProvidesWeakContextFactory create(InstanceModule instanceModule) {
        return new InstanceModule_ProvidesWeakContextFactory(instanceModule);
    }

    /**
     * The check covers the reference object, not its target. A reference whose Context has been
     * cleared still passes, so callers must test its get() for null.
     */
    public static WeakReference<Context> providesWeakContext(InstanceModule instanceModule) {
        WeakReference<Context> weakReference = instanceModule.providesWeakContext();
        dagger.internal.Preconditions.checkNotNull(weakReference, "Cannot return null from a non-@Nullable @Provides method");
        return weakReference;
    }

    @Override
    public WeakReference<Context> get() {
        // Takes no inputs, and the module is called on every get.
        return providesWeakContext(this.module);
    }
}
