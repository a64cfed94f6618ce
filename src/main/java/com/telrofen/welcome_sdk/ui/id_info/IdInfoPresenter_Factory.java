/*
 * Builds IdInfoPresenter instances for dependency injection from a View provider and an
 * IncodeWelcomeRepository provider. get calls createPresenter, which takes one object from each
 * provider, casts both, and passes them to the static newInstance with the view first, matching
 * the IdInfoPresenter constructor.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;

import provider.DependencyProvider;

public final class IdInfoPresenter_Factory implements Provider2 {
    // Opaque-predicate counters; their parity guards paths that throw.
    private static int counter;
    private static int offset = 1;
    private final DependencyProvider repositoryProvider;
    private final DependencyProvider viewProvider;

    @Override
    public final Object get() {
        int i = counter + 9;
        offset = i % 128;
        if (i % 2 == 0) {
            createPresenter();
            throw null;
        }
        return createPresenter();
    }

    public final IdInfoPresenter createPresenter() {
        counter = (offset + 19) % 128;
        IdInfoPresenter newInstance = newInstance((IdInfoContract.View) this.viewProvider.get(), (IncodeWelcomeRepository) this.repositoryProvider.get());
        int i = counter + 9;
        offset = i % 128;
        if (i % 2 == 0) {
            int i2 = 66 / 0;
        }
        return newInstance;
    }

    /**
     * The constructor and create take the view provider first and the repository provider second,
     * the reverse of GovernmentValidationPresenter_Factory. A caller who passes the repository
     * provider first gets a ClassCastException in createPresenter.
     */
    public IdInfoPresenter_Factory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.viewProvider = dependencyProvider;
        this.repositoryProvider = dependencyProvider2;
    }

    public static IdInfoPresenter_Factory create(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        IdInfoPresenter_Factory factory = new IdInfoPresenter_Factory(dependencyProvider, dependencyProvider2);
        // With offset at its initial 1, counter becomes 32.
        counter = (offset + 31) % 128;
        return factory;
    }

    public static IdInfoPresenter newInstance(IdInfoContract.View view, IncodeWelcomeRepository incodeWelcomeRepository) {
        IdInfoPresenter idInfoPresenter = new IdInfoPresenter(view, incodeWelcomeRepository);
        offset = (counter + 23) % 128;
        return idInfoPresenter;
    }
}
