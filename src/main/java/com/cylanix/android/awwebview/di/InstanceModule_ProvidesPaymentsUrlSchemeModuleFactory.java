/*
 * Builds the payments URL scheme module from a use case and a weak web view reference. Both are
 * drawn from providers on each get and passed to InstanceModule.providesPaymentsUrlSchemeModule.
 * The result is an IUrlSchemeModule, the element type of the set that the URL scheme handler
 * factory in this package takes, and a null result is refused.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.trustly.ITrustlyUseCase;
import com.cylanix.android.awwebview.urlscheme.IUrlSchemeModule;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesPaymentsUrlSchemeModuleFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider trustlyUseCaseProvider;
    private final DependencyProvider webViewProvider;

    /**
     * The first provider supplies the use case and the second the web view reference. Their types
     * are only checked by the casts in get.
     */
    public InstanceModule_ProvidesPaymentsUrlSchemeModuleFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.module = instanceModule;
        this.trustlyUseCaseProvider = dependencyProvider;
        this.webViewProvider = dependencyProvider2;
    }

    public static InstanceModule_ProvidesPaymentsUrlSchemeModuleFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        return new InstanceModule_ProvidesPaymentsUrlSchemeModuleFactory(instanceModule, dependencyProvider, dependencyProvider2);
    }

    public static IUrlSchemeModule providesPaymentsUrlSchemeModule(InstanceModule instanceModule, ITrustlyUseCase iTrustlyUseCase, WeakReference<IAWWebView> weakReference) {
        IUrlSchemeModule iUrlSchemeModule = instanceModule.providesPaymentsUrlSchemeModule(iTrustlyUseCase, weakReference);
        dagger.internal.Preconditions.checkNotNull(iUrlSchemeModule, "Cannot return null from a non-@Nullable @Provides method");
        return iUrlSchemeModule;
    }

    @Override
    public IUrlSchemeModule get() {
        // The use case provider is read before the web view provider. Both values then go to the
        // module with the same null check as the static method.
        return providesPaymentsUrlSchemeModule(this.module, (ITrustlyUseCase) this.trustlyUseCaseProvider.get(), (WeakReference) this.webViewProvider.get());
    }
}
