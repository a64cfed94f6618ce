/*
 * Builds the use case that the payments URL scheme module factory takes as its first input. get
 * reads the config, a lightbox activity presenter and a weak web view reference from three
 * providers, forwards them to the matching InstanceModule method, and returns the result only when
 * it is non-null. Nothing is stored between calls.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;
import com.cylanix.android.awwebview.IConfigProvider;
import com.cylanix.android.awwebview.trustly.ILightboxActivityPresenter;
import com.cylanix.android.awwebview.trustly.ITrustlyUseCase;

import java.lang.ref.WeakReference;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesTrustlyUseCaseFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider configProvider;
    private final DependencyProvider activityPresenterProvider;
    private final DependencyProvider webViewProvider;

    /**
     * Here the web view reference comes last, while the TMX factory takes it first and the Ixsafen
     * factory second. A mix-up only shows as a ClassCastException in get.
     */
    public InstanceModule_ProvidesTrustlyUseCaseFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        this.module = instanceModule;
        this.configProvider = dependencyProvider;
        this.activityPresenterProvider = dependencyProvider2;
        this.webViewProvider = dependencyProvider3;
    }

    public static InstanceModule_ProvidesTrustlyUseCaseFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        return new InstanceModule_ProvidesTrustlyUseCaseFactory(instanceModule, dependencyProvider, dependencyProvider2, dependencyProvider3);
    }

    /**
     * Usable without providers when the three values are already at hand.
     */
    public static ITrustlyUseCase providesTrustlyUseCase(InstanceModule instanceModule, IConfigProvider iConfigProvider, ILightboxActivityPresenter iLightboxActivityPresenter, WeakReference<IAWWebView> weakReference) {
        ITrustlyUseCase iTrustlyUseCase = instanceModule.providesTrustlyUseCase(iConfigProvider, iLightboxActivityPresenter, weakReference);
        // Null from the module becomes a NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(iTrustlyUseCase, "Cannot return null from a non-@Nullable @Provides method");
        return iTrustlyUseCase;
    }

    @Override
    public ITrustlyUseCase get() {
        // Config is read first and the web view reference last, matching the constructor order.
        return providesTrustlyUseCase(this.module, (IConfigProvider) this.configProvider.get(), (ILightboxActivityPresenter) this.activityPresenterProvider.get(), (WeakReference) this.webViewProvider.get());
    }
}
