/*
 * Produces the TMX use case. get pulls a weak web view reference, a Context and the config from
 * three providers, passes them to InstanceModule.providesTmxUseCase and returns the result after a
 * null check. The static providesTmxUseCase takes the same values directly for callers that
 * already hold them. Nothing is cached between calls.
 */
package com.cylanix.android.awwebview.di;

import android.content.Context;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.ITMXUseCase;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesTmxUseCaseFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider webViewProvider;
    private final DependencyProvider contextProvider;
    private final DependencyProvider configProvider;

    /**
     * The order here is web view, context, config, while the Ixsafen factory takes the Context
     * first. Go by the field names, not by the positions, to see which is which.
     */
    public InstanceModule_ProvidesTmxUseCaseFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        this.module = instanceModule;
        this.webViewProvider = dependencyProvider;
        this.contextProvider = dependencyProvider2;
        this.configProvider = dependencyProvider3;
    }

    public static InstanceModule_ProvidesTmxUseCaseFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        return new InstanceModule_ProvidesTmxUseCaseFactory(instanceModule, dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    /**
     * Parameter order mirrors the module method: web view reference, then Context, then config.
     */
    public static ITMXUseCase providesTmxUseCase(InstanceModule instanceModule, WeakReference<IAWWebView> weakReference, Context context, IConfigProvider iConfigProvider) {
        ITMXUseCase iTMXUseCase = instanceModule.providesTmxUseCase(weakReference, context, iConfigProvider);
        // A null use case becomes a NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(iTMXUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return iTMXUseCase;
    }

    @Override
    public ITMXUseCase get() {
        // Providers are read web view first, then context, then config. A provider that yields the
        // wrong type fails here on the cast, not at construction.
        return providesTmxUseCase(this.module, (WeakReference) this.webViewProvider.get(), (Context) this.contextProvider.get(), (IConfigProvider) this.configProvider.get());
    }
}
