/*
 * Turns an IxsafenNavigation into a Navigator by calling the module's provideNavigator and
 * rejecting a null result. get asks the navigation provider for an instance, hands it with the
 * fixed module to the static method, and returns the checked Navigator.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.di;

import com.ixsafen.android.sdk.capture.internal.navigation.Navigator;
import com.ixsafen.android.sdk.capture.internal.navigation.IxsafenNavigation;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the Navigator by delegating to the module, fed with the IxsafenNavigation from the
 * provider.
 */
public final class RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory implements Factory {
    private final RestrictedDocumentSelectionHostNavigationModule module;
    private final Provider ixsafenNavigationProvider;

    /**
     * The module comes first and the navigation provider second, matching the argument order of
     * the static provideNavigator.
     */
    public RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider provider) {
        this.module = restrictedDocumentSelectionHostNavigationModule;
        this.ixsafenNavigationProvider = provider;
    }

    public static RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory create(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, Provider provider) {
        return new RestrictedDocumentSelectionHostNavigationModule_ProvideNavigatorFactory(restrictedDocumentSelectionHostNavigationModule, provider);
    }

    /**
     * The module method runs on every call. Its result goes through Preconditions.checkNotNull before
     * being returned.
     */
    public static Navigator provideNavigator(RestrictedDocumentSelectionHostNavigationModule restrictedDocumentSelectionHostNavigationModule, IxsafenNavigation ixsafenNavigation) {
        Navigator navigator = restrictedDocumentSelectionHostNavigationModule.provideNavigator(ixsafenNavigation);
        // checkNotNull throws NullPointerException if the module returns null, so get never hands
        // out a null Navigator.
        Preconditions.checkNotNull(navigator);
        return navigator;
    }

    @Override
    public Navigator get() {
        // The navigation is fetched anew on each get, so Navigators built from an unscoped
        // provider may wrap different IxsafenNavigation objects; reuse depends only on what that
        // provider returns.
        return provideNavigator(this.module, (IxsafenNavigation) this.ixsafenNavigationProvider.get());
    }
}
