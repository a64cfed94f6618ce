package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import com.ixsafen.android.sdk.capture.internal.navigation.navigator.NavigationManagerHolder;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the NavigationManagerHolder by delegating to the module, fed with the IxsafenNavigation
 * from the provider.
 */
public final class RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory implements Factory {
    private final RestrictedDocumentSelectionHostNavigationModule module;
    private final Provider ixsafenNavigationProvider;

    public RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider provider) {
        this.module = restrictedDocumentSelectionHostNavigationModule;
        this.ixsafenNavigationProvider = provider;
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory create(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory(restrictedDocumentSelectionHostNavigationModule, provider);
    }

    /**
     * The module method runs on every call. Its result goes through Preconditions.checkNotNull before
     * being returned, so callers get the value after that check.
     */
    public static NavigationManagerHolder provideNavigationManagerHolder(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, IxsafenNavigation ixsafenNavigation) {
        NavigationManagerHolder holder = restrictedDocumentSelectionHostNavigationModule.provideNavigationManagerHolder(ixsafenNavigation);
        Preconditions.checkNotNull(holder);
        return holder;
    }

    /**
     * IxsafenNavigation is fetched from its provider each time, so the holder is built from
     * whatever instance that provider yields.
     */
    @Override
    public NavigationManagerHolder get() {
        return provideNavigationManagerHolder(this.module, (IxsafenNavigation) this.ixsafenNavigationProvider.get());
    }
}
