/*
 * Wraps one InstanceModule method as a provider. get asks each stored provider for its value,
 * passes the three values to the module in a fixed order, and returns the result after a null
 * check. No result is stored, so every get reaches the module again.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.idscan.IAWIxsafenUseCase;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

/**
 * Supplies the Ixsafen use case from a Context, a weak web view reference and the config.
 */
public final class InstanceModule_ProvidesIxsafenUseCaseFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider contextProvider;
    private final DependencyProvider webViewProvider;
    private final DependencyProvider configProvider;

    /**
     * Argument order fixes the roles: the first provider must yield a Context, the second a
     * WeakReference to the web view and the third the config, or get fails with a
     * ClassCastException.
     */
    public InstanceModule_ProvidesIxsafenUseCaseFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        this.module = instanceModule;
        this.contextProvider = dependencyProvider;
        this.webViewProvider = dependencyProvider2;
        this.configProvider = dependencyProvider3;
    }

    public static InstanceModule_ProvidesIxsafenUseCaseFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        return new InstanceModule_ProvidesIxsafenUseCaseFactory(instanceModule, dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    public static IAWIxsafenUseCase providesIxsafenUseCase(InstanceModule instanceModule, Context context, WeakReference<IAWWebView> weakReference, IConfigProvider iConfigProvider) {
        IAWIxsafenUseCase iAWIxsafenUseCase = instanceModule.providesIxsafenUseCase(context, weakReference, iConfigProvider);
        // A null from the module throws NullPointerException with this message instead of passing
        // null on to the caller.
        dagger.internal.Preconditions.checkNotNull(iAWIxsafenUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return iAWIxsafenUseCase;
    }

    @Override
    public IAWIxsafenUseCase get() {
        // Java evaluates arguments left to right, so the context provider is asked first, then the
        // web view, then the config. The cast to the raw WeakReference leaves its element type
        // unchecked.
        return providesIxsafenUseCase(this.module, (Context) this.contextProvider.get(), (WeakReference) this.webViewProvider.get(), (IConfigProvider) this.configProvider.get());
    }
}
