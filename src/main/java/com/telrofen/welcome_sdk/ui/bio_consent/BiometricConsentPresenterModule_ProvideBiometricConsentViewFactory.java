/*
 * Acts as the Dagger provider for the consent view: get calls getView, which calls the static
 * provideBiometricConsentView, which asks the module for the view. Each of these methods, and
 * create, also updates one of the static counters guardState and pendingState, computing the new
 * value from the other counter.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.internal.Preconditions;

import inject.Provider2;

/**
 * Supplies the BiometricConsentContract.View built by the module, passed through
 * Preconditions.checkNotNull before it is returned.
 */
public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Provider2 
{
    // Opaque state counters; some states deliberately end in an exception
    private static int guardState = 1;
    private static int pendingState;
    private final BiometricConsentPresenterModule module;
    public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(BiometricConsentPresenterModule module) {
        BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory factory = new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(module);
        // With guardState at its starting value 1, i is 110, so pendingState becomes 110, i is
        // even, and the factory is returned.
        int i = guardState + 109;
        pendingState = i % 128;
        if (i % 2 != 0) {
            int i1 = 99 / 0;
        }
        return factory;
    }
    public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(BiometricConsentPresenterModule module) {
        this.module = module;
    }
    public final BiometricConsentContract.View getView() {
        guardState = (pendingState + 91) % 128;
        BiometricConsentContract.View view = BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory.provideBiometricConsentView(module);
        guardState = (pendingState + 25) % 128;
        return view;
    }
    public static BiometricConsentContract.View provideBiometricConsentView(BiometricConsentPresenterModule module) {
        pendingState = (guardState + 29) % 128;
        // The module is asked again on every call and nothing is cached here, so whether the same
        // view comes back depends on the module.
        BiometricConsentContract.View view = module.provideBiometricConsentView();
        // A null view stops here with NullPointerException instead of being returned.
        Preconditions.checkNotNull(view);
        int i = guardState + 3;
        pendingState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return view;
    }
    @Override 
    public final Object get() {
        pendingState = (guardState + 35) % 128;
        BiometricConsentContract.View view = getView();
        int i = pendingState + 89;
        guardState = i % 128;
        if (i % 2 == 0) {
            int i1 = 69 / 0;
        }
        return view;
    }
}
