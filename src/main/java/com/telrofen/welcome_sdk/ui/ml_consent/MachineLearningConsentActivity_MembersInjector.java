/*
 * Assigns a presenter to a MachineLearningConsentActivity's presenter field, in the shape Dagger's
 * MembersInjector expects. create() wraps a DependencyProvider. injectMembers(Object) casts its
 * argument and forwards it to the typed overload, which takes one presenter from the provider and
 * hands it to the static injectPresenter(). The static counters stateA and stateB are shared by
 * every instance and method, and each update keeps them in 0..127 by taking the value modulo 128.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.MembersInjector;

import provider.DependencyProvider;

public final class MachineLearningConsentActivity_MembersInjector implements MembersInjector {
    private static int stateA = 1;
    private static int stateB;
    private final DependencyProvider presenterProvider;

    public final void injectMembers(Object obj) {
        int i = stateB + 107;
        stateA = i % 128;
        char c = i % 2 == 0 ? '(' : '/';
        // The cast throws ClassCastException if obj is not a MachineLearningConsentActivity.
        injectMembers((MachineLearningConsentActivity) obj);
        if (c == '(') {
            throw null;
        }
        int i3 = stateA + 115;
        stateB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void injectMembers(MachineLearningConsentActivity machineLearningConsentActivity) {
        stateB = (stateA + 61) % 128;
        // get() is called again on every injection, so whether activities share one presenter
        // depends on the provider. The cast fails if the provider yields another type.
        injectPresenter(machineLearningConsentActivity, (MachineLearningConsentPresenter) this.presenterProvider.get());
        stateB = (stateA + 7) % 128;
    }

    public MachineLearningConsentActivity_MembersInjector(DependencyProvider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(DependencyProvider presenterProvider) {
        MachineLearningConsentActivity_MembersInjector machineLearningConsentActivity_MembersInjector = new MachineLearningConsentActivity_MembersInjector(presenterProvider);
        int i = stateB + 83;
        stateA = i % 128;
        if (i % 2 == 0) {
            int i2 = 67 / 0;
        }
        return machineLearningConsentActivity_MembersInjector;
    }

    /**
     * Static, so the field can be set without an injector instance. It writes the field directly,
     * so presenter must be visible from this package.
     */
    public static void injectPresenter(MachineLearningConsentActivity machineLearningConsentActivity, MachineLearningConsentPresenter machineLearningConsentPresenter) {
        int i = stateB;
        stateA = (i + 53) % 128;
        machineLearningConsentActivity.presenter = machineLearningConsentPresenter;
        stateA = (i + 63) % 128;
    }
}
