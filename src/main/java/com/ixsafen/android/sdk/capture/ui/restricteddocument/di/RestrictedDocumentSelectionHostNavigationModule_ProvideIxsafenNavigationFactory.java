/*
 * Turns a SchedulersProvider into an IxsafenNavigation by calling the module's
 * provideIxsafenNavigation and rejecting a null result. get takes the schedulers from the provider
 * given at creation, then the static method calls the module and runs the not-null check. The
 * module instance is fixed at construction and reused for every call.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the IxsafenNavigation that the navigator and holder factories consume, built by the
 * module from the schedulers.
 */
public final class RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory implements Factory {
    /**
     * The module is called directly, so any state it holds is shared by all calls of this factory.
     */
    private final RestrictedDocumentSelectionHostNavigationModule module;
    private final Provider schedulersProvider;

    /**
     * The module comes first and the schedulers provider second, matching the static method's
     * arguments.
     */
    public RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider provider) {
        this.module = restrictedDocumentSelectionHostNavigationModule;
        this.schedulersProvider = provider;
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory create(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideIxsafenNavigationFactory(restrictedDocumentSelectionHostNavigationModule, provider);
    }

    /**
     * The module method runs on every call. Its result goes through Preconditions.checkNotNull before
     * being returned.
     */
    public static IxsafenNavigation provideIxsafenNavigation(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, SchedulersProvider schedulersProvider) {
        IxsafenNavigation navigation = restrictedDocumentSelectionHostNavigationModule.provideIxsafenNavigation(schedulersProvider);
        // checkNotNull throws NullPointerException when the module returns null, so a null
        // navigation fails here rather than in the factories that consume it.
        Preconditions.checkNotNull(navigation);
        return navigation;
    }

    @Override
    public IxsafenNavigation get() {
        // Nothing is cached: each get does a fresh schedulers lookup and module call, so two calls
        // may give different IxsafenNavigation objects unless the module returns a shared one.
        return provideIxsafenNavigation(this.module, (SchedulersProvider) this.schedulersProvider.get());
    }
}
