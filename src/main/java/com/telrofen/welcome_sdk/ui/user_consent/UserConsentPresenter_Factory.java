/*
 * Builds a new UserConsentPresenter on each get call, from a repository and a view drawn from two
 * DependencyProviders. get goes through createPresenter, which fetches both dependencies and
 * passes them to newInstance, where the presenter constructor is called. create and the
 * constructor only store the providers. Nothing is cached, so repeated get calls produce distinct
 * presenters, each tied to whatever the providers return at that moment.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;

public final class UserConsentPresenter_Factory implements Provider2 {
    // Control-flow counters; they only steer the guard branches below.
    private static int flowCounter = 1;
    private static int flowState;
    private final DependencyProvider mIncodeWelcomeRepositoryProvider;
    private final DependencyProvider viewProvider;

    @Override
    public final Object get() {
        flowCounter = (flowState + 35) % 128;
        UserConsentPresenter createPresenter = createPresenter();
        flowCounter = (flowState + 105) % 128;
        return createPresenter;
    }

    public final UserConsentPresenter createPresenter() {
        flowCounter = (flowState + 57) % 128;
        // Java evaluates the arguments left to right, so the repository is fetched before the
        // view. Either cast throws ClassCastException if its provider yields another type.
        UserConsentPresenter newInstance = newInstance((IncodeWelcomeRepository) this.mIncodeWelcomeRepositoryProvider.get(), (UserConsentContract.View) this.viewProvider.get());
        flowState = (flowCounter + 3) % 128;
        return newInstance;
    }

    /**
     * The first provider must yield an IncodeWelcomeRepository and the second the view. Swapping
     * them still compiles but fails at the casts in createPresenter.
     */
    public UserConsentPresenter_Factory(DependencyProvider provider, DependencyProvider provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static UserConsentPresenter_Factory create(DependencyProvider provider, DependencyProvider provider2) {
        UserConsentPresenter_Factory userConsentPresenter_Factory = new UserConsentPresenter_Factory(provider, provider2);
        int i = flowCounter + 41;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i3 = 50 / 0;
        }
        return userConsentPresenter_Factory;
    }

    /**
     * Static, so callers holding both dependencies can build a presenter without a factory or
     * providers.
     */
    public static UserConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, UserConsentContract.View view) {
        UserConsentPresenter userConsentPresenter = new UserConsentPresenter(incodeWelcomeRepository, view);
        int i = flowCounter + 69;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return userConsentPresenter;
    }
}
