/*
 * Supplies the WeakReference to the web view that several factories in this package take as input,
 * calling InstanceModule.providesWebView on every get.
 */
package com.cylanix.android.awwebview.di;

import com.cylanix.android.awwebview.IAWWebView;

import java.lang.ref.WeakReference;

import inject.Provider2;

public final class InstanceModule_ProvidesWebViewFactory implements Provider2 {
    private final InstanceModule module;

    public InstanceModule_ProvidesWebViewFactory(InstanceModule instanceModule) {
        this.module = instanceModule;
    }

    public static InstanceModule_ProvidesWebViewFactory create(InstanceModule instanceModule) {
        return new InstanceModule_ProvidesWebViewFactory(instanceModule);
    }

    public static WeakReference<IAWWebView> providesWebView(InstanceModule instanceModule) {
        WeakReference<IAWWebView> weakReference = instanceModule.providesWebView();
        // Only a null reference is rejected. A reference whose web view is already gone still
        // passes, so users must check its target.
        dagger.internal.Preconditions.checkNotNull(weakReference, "Cannot return null from a non-@Nullable @Provides method");
        return weakReference;
    }

    @Override
    public WeakReference<IAWWebView> get() {
        // No providers are involved, so this factory depends on nothing but the module.
        return providesWebView(this.module);
    }
}
