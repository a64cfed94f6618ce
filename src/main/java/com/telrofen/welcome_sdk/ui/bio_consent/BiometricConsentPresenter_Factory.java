/*
 * Dagger factory that builds a BiometricConsentPresenter: get calls createPresenter, which takes a
 * repository and a view from the two providers and hands them to the static newInstance, which
 * runs the presenter constructor. create, get, createPresenter and newInstance also update the
 * static counters pendingState and guardState.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;

import provider.DependencyProvider;

public final class BiometricConsentPresenter_Factory implements Provider2 
{
    // Opaque state counters; some states deliberately end in an exception
    private static int pendingState;
    private static int guardState = 1;
    /**
     * Both providers are queried on every createPresenter call, so each presenter gets whatever
     * instances they return at that moment.
     */
    private final DependencyProvider incodeWelcomeRepositoryProvider;
    private final DependencyProvider viewProvider;
    public static BiometricConsentPresenter_Factory create(DependencyProvider incodeWelcomeRepositoryProvider, DependencyProvider viewProvider) {
        BiometricConsentPresenter_Factory factory = new BiometricConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
        // With pendingState at its default of 0, guardState becomes 77.
        guardState = (pendingState + 77) % 128;
        return factory;
    }
    public BiometricConsentPresenter_Factory(DependencyProvider incodeWelcomeRepositoryProvider, DependencyProvider viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }
    @Override
    public final Object get() {
        pendingState = (guardState + 75) % 128;
        BiometricConsentPresenter presenter = createPresenter();
        guardState = (pendingState + 67) % 128;
        return presenter;
    }
    public final BiometricConsentPresenter createPresenter() {
        // With guardState at its starting value 1, i is 80; after create it is 77 and i is 156.
        // Both are even, so the presenter is built by the code after this if block.
        int i = guardState + 79;
        pendingState = i % 128;
        if (i % 2 != 0) {
            BiometricConsentPresenter_Factory.newInstance((IncodeWelcomeRepository) incodeWelcomeRepositoryProvider.get(), (BiometricConsentContract.View) viewProvider.get());
            throw null;
        }
        BiometricConsentPresenter biometricConsentPresenter;
        // Provider results are cast unchecked, so a provider of the wrong type throws
        // ClassCastException here.
        biometricConsentPresenter = BiometricConsentPresenter_Factory.newInstance((IncodeWelcomeRepository) incodeWelcomeRepositoryProvider.get(), (BiometricConsentContract.View) viewProvider.get());
        int i2 = guardState + 65;
        pendingState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 7 / 0;
        }
        return biometricConsentPresenter;
    }
    /**
     * Builds a new presenter on every call without touching the providers, so it can be used with
     * dependencies that already exist.
     */
    public static BiometricConsentPresenter newInstance(IncodeWelcomeRepository repository, BiometricConsentContract.View view) {
        BiometricConsentPresenter presenter = new BiometricConsentPresenter(repository, view);
        pendingState = (guardState + 31) % 128;
        return presenter;
    }
}
