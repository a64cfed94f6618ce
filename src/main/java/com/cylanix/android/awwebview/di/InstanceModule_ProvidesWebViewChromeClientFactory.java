/*
 * Builds the AWWebViewChromeClient from a MultiWebViewPolicy, which get reads from one provider
 * and passes to InstanceModule.providesWebViewChromeClient. It mirrors the web view client
 * factory, which takes the same policy type.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.AWWebViewChromeClient;
import com.cylanix.android.awwebview.policies.MultiWebViewPolicy;

import inject.Provider2;

import provider.DependencyProvider;

public final class InstanceModule_ProvidesWebViewChromeClientFactory implements Provider2 {
    private final InstanceModule module;
    private final DependencyProvider policyProvider;

    /**
     * The single provider must yield a MultiWebViewPolicy; nothing checks this until get casts it.
     */
    public InstanceModule_ProvidesWebViewChromeClientFactory(InstanceModule instanceModule, DependencyProvider dependencyProvider) {
        this.module = instanceModule;
        this.policyProvider = dependencyProvider;
    }

    public static InstanceModule_ProvidesWebViewChromeClientFactory create(InstanceModule instanceModule, DependencyProvider dependencyProvider) {
        return new InstanceModule_ProvidesWebViewChromeClientFactory(instanceModule, dependencyProvider);
    }

    /**
     * A null client throws NullPointerException with the message below instead of being returned.
     */
    public static AWWebViewChromeClient providesWebViewChromeClient(InstanceModule instanceModule, MultiWebViewPolicy multiWebViewPolicy) {
        AWWebViewChromeClient aWWebViewChromeClient = instanceModule.providesWebViewChromeClient(multiWebViewPolicy);
        dagger.internal.Preconditions.checkNotNull(aWWebViewChromeClient, "Cannot return null from a non-@Nullable @Provides method");
        return aWWebViewChromeClient;
    }

    @Override
    public AWWebViewChromeClient get() {
        // The policy is fetched again on each call, so whether the chrome client and web view
        // client share one policy depends on that provider.
        return providesWebViewChromeClient(this.module, (MultiWebViewPolicy) this.policyProvider.get());
    }
}
