/*
 * Builds GovernmentValidationPresenter instances for dependency injection from two providers, one
 * for IncodeWelcomeRepository and one for the contract View. get calls createPresenter, which
 * takes one object from each provider, casts both, and passes them to the static newInstance. The
 * repository goes first and the view second, matching the presenter constructor. In create the
 * argument order decides which provider is treated as the repository and which as the view, so
 * swapping them leads to a ClassCastException when get runs.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;

import provider.DependencyProvider;

public final class GovernmentValidationPresenter_Factory implements Provider2 {
    // Opaque-predicate counters; their parity guards paths that throw.
    private static int counter;
    private static int offset = 1;
    private final DependencyProvider incodeWelcomeRepositoryProvider;
    private final DependencyProvider viewProvider;

    @Override
    public final Object get() {
        int i = counter + 111;
        offset = i % 128;
        if (i % 2 == 0) {
            createPresenter();
            throw null;
        }
        return createPresenter();
    }

    public final GovernmentValidationPresenter createPresenter() {
        offset = (counter + 103) % 128;
        // Each call draws fresh values from both providers, so whether the repository or the view
        // is shared depends on how those providers scope them.
        GovernmentValidationPresenter newInstance = newInstance((IncodeWelcomeRepository) this.incodeWelcomeRepositoryProvider.get(), (GovernmentValidationContract.View) this.viewProvider.get());
        counter = (offset + 21) % 128;
        return newInstance;
    }

    public GovernmentValidationPresenter_Factory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.incodeWelcomeRepositoryProvider = dependencyProvider;
        this.viewProvider = dependencyProvider2;
    }

    public static GovernmentValidationPresenter_Factory create(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        GovernmentValidationPresenter_Factory factory = new GovernmentValidationPresenter_Factory(dependencyProvider, dependencyProvider2);
        offset = (counter + 59) % 128;
        return factory;
    }

    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
        // Works without a factory instance; the counter update after construction runs on every
        // call.
        GovernmentValidationPresenter governmentValidationPresenter = new GovernmentValidationPresenter(incodeWelcomeRepository, view);
        int i = offset + 59;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 28 / 0;
        }
        return governmentValidationPresenter;
    }
}
