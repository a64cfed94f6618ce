/*
 * Injects a BiometricConsentPresenter into a BiometricConsentActivity for Dagger: create wraps a
 * provider, injectMembers fetches one presenter from it, and injectPresenter assigns that
 * presenter to the activity's presenter field. Each of these methods also updates the static
 * counter pendingState.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.MembersInjector;

import provider.DependencyProvider;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector 
{
    // Opaque state counters; some states deliberately end in an exception
    private static int sequenceState = 1;
    private static int pendingState;
    /**
     * Its get is called once per injection, so this provider decides whether activities share a
     * presenter.
     */
    private final DependencyProvider presenterProvider;
    public static MembersInjector create(DependencyProvider presenterProvider) {
        BiometricConsentActivity_MembersInjector injector = new BiometricConsentActivity_MembersInjector(presenterProvider);
        // With sequenceState at its starting value 1, this stores 14.
        pendingState = (sequenceState + 13) % 128;
        return injector;
    }
    public BiometricConsentActivity_MembersInjector(DependencyProvider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }
    public final void injectMembers(Object instance) {
        pendingState = (sequenceState + 55) % 128;
        // The cast throws ClassCastException if the object is not a BiometricConsentActivity.
        injectMembers((BiometricConsentActivity) instance);
        pendingState = (sequenceState + 65) % 128;
    }
    public final void injectMembers(BiometricConsentActivity instance) {
        // Before any injection sequenceState is 1, so i is 124, which is even, and control takes
        // the else branch.
        int i = sequenceState + 123;
        pendingState = i % 128;
        if (i % 2 != 0) {
            BiometricConsentActivity_MembersInjector.injectPresenter(instance, (BiometricConsentPresenter) presenterProvider.get());
            int i2 = 75 / 0;
        } else BiometricConsentActivity_MembersInjector.injectPresenter(instance, (BiometricConsentPresenter) presenterProvider.get());
    }
    public static void injectPresenter(BiometricConsentActivity instance, BiometricConsentPresenter presenter) {
        int i = sequenceState + 71;
        int i2 = i % 128;
        pendingState = i2;
        if (i % 2 != 0) {
            instance.presenter = presenter;
            throw null;
        }
        instance.presenter = presenter;
        int i3 = i2 + 95;
        sequenceState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 44 / 0;
        }
    }
}
