/*
 * Sets the presenter field of a UserConsentActivity from a DependencyProvider, as a Dagger
 * MembersInjector. create wraps a provider in a new injector. Either injectMembers overload pulls
 * one presenter from the provider on each call and hands it to injectPresenter, which writes it
 * straight into the activity's presenter field. The static counters are shared by every instance
 * and are rewritten modulo 128 on calls.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class UserConsentActivity_MembersInjector implements MembersInjector {
    // Control-flow counters; they only steer the guard branches below.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Source of presenters. get() is called once per injectMembers call, so whether activities
     * share a presenter depends on what this provider returns.
     */
    private final DependencyProvider presenterProvider;

    /**
     * Untyped entry point of MembersInjector; anything but a UserConsentActivity fails here with
     * ClassCastException.
     */
    public final void injectMembers(Object obj) {
        flowState = (flowCounter + 25) % 128;
        injectMembers((UserConsentActivity) obj);
        flowState = (flowCounter + 115) % 128;
    }

    public final void injectMembers(UserConsentActivity userConsentActivity) {
        flowCounter = (flowState + 33) % 128;
        // The cast fails with ClassCastException if the provider yields anything other than a
        // UserConsentPresenter.
        injectPresenter(userConsentActivity, (UserConsentPresenter) this.presenterProvider.get());
        flowState = (flowCounter + 45) % 128;
    }

    public UserConsentActivity_MembersInjector(DependencyProvider provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector create(DependencyProvider provider) {
        UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(provider);
        int i = flowCounter + 103;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i3 = 47 / 0;
        }
        return userConsentActivity_MembersInjector;
    }

    /**
     * Static, so it can be used without an injector instance. It assigns the field directly, so
     * presenter must stay non-private and visible to this package.
     */
    public static void injectPresenter(UserConsentActivity userConsentActivity, UserConsentPresenter userConsentPresenter) {
        int i = flowCounter + 71;
        flowState = i % 128;
        if (i % 2 != 0) {
            userConsentActivity.presenter = userConsentPresenter;
            throw null;
        }
        userConsentActivity.presenter = userConsentPresenter;
    }
}
