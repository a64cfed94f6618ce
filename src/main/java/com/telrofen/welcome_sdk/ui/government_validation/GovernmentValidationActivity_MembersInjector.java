/*
 * Injects a GovernmentValidationPresenter into the mPresenter field of
 * GovernmentValidationActivity, as a Dagger MembersInjector. create builds the injector around a
 * DependencyProvider. The generic injectMembers casts its argument and delegates to the typed
 * overload, which takes a presenter from the provider and passes it to the static injectMPresenter
 * to assign the field. The static counters are shared by all instances and are rewritten on every
 * call.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.MembersInjector;

import provider.DependencyProvider;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector {
    // Opaque-predicate counters; their parity guards paths that throw.
    private static int offset = 1;
    private static int counter;
    private final DependencyProvider mPresenterProvider;

    public final void injectMembers(Object obj) {
        int i = counter + 99;
        offset = i % 128;
        int i2 = i % 2;
        // The cast throws ClassCastException if this injector is handed anything other than a
        // GovernmentValidationActivity.
        injectMembers((GovernmentValidationActivity) obj);
        if (i2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(GovernmentValidationActivity governmentValidationActivity) {
        int i = counter + 31;
        offset = i % 128;
        if (i % 2 == 0) {
            injectMPresenter(governmentValidationActivity, (GovernmentValidationPresenter) this.mPresenterProvider.get());
            throw null;
        }
        injectMPresenter(governmentValidationActivity, (GovernmentValidationPresenter) this.mPresenterProvider.get());
    }

    public GovernmentValidationActivity_MembersInjector(DependencyProvider dependencyProvider) {
        this.mPresenterProvider = dependencyProvider;
    }

    public static MembersInjector create(DependencyProvider dependencyProvider) {
        GovernmentValidationActivity_MembersInjector injector = new GovernmentValidationActivity_MembersInjector(dependencyProvider);
        // With offset at its initial value of 1, i is 104, which is even, so counter becomes 104
        // and the new injector is returned.
        int i = offset + 103;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return injector;
    }

    public static void injectMPresenter(GovernmentValidationActivity governmentValidationActivity, GovernmentValidationPresenter governmentValidationPresenter) {
        int i = offset;
        counter = (i + 75) % 128;
        // Assigns the field directly, so mPresenter cannot be private and must be reachable from
        // this package.
        governmentValidationActivity.mPresenter = governmentValidationPresenter;
        int i2 = i + 75;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
