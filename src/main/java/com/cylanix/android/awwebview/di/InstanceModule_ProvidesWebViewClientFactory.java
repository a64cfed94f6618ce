/*
 * Builds the AWWebViewClient from a MultiWebViewPolicy fetched from one provider on each get. The
 * policy is passed to InstanceModule.providesWebViewClient, and the client is returned only if
 * non-null.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.AWWebViewClient;
import com.cylanix.android.awwebview.policies.MultiWebViewPolicy;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesWebViewClientFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider policyProvider;

    public InstanceModule_ProvidesWebViewClientFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider) {
        this.module = instanceModule;
        this.policyProvider = dependencyProvider;
    }

    public static InstanceModule_ProvidesWebViewClientFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider) {
        return new InstanceModule_ProvidesWebViewClientFactory(instanceModule, dependencyProvider);
    }

    /**
     * Callers that already hold a policy can use this static form and skip the provider.
     */
    public static AWWebViewClient providesWebViewClient(InstanceModule instanceModule, MultiWebViewPolicy multiWebViewPolicy) {
        AWWebViewClient aWWebViewClient = instanceModule.providesWebViewClient(multiWebViewPolicy);
        dagger.internal.Preconditions.checkNotNull(aWWebViewClient, "Cannot return null from a non-@Nullable @Provides method");
        return aWWebViewClient;
    }

    @Override
    public AWWebViewClient get() {
        // A provider yielding anything but a MultiWebViewPolicy fails here with a
        // ClassCastException.
        return providesWebViewClient(this.module, (MultiWebViewPolicy) this.policyProvider.get());
    }
}
