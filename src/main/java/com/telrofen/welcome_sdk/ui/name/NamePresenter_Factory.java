/*
 * Creates a NamePresenter by combining a repository and a view taken from two providers. get()
 * calls getPresenter(), which fetches the IncodeWelcomeRepository and the NameContract.View and
 * forwards them to the static newInstance(), a thin wrapper over the constructor. The static
 * counters stateA and stateD are shared across all instances, and each update is taken modulo 128.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;

import provider.DependencyProvider;

public final class NamePresenter_Factory implements Provider2 {
    private static int stateA;
    private static int stateD = 1;
    /**
     * Must yield an IncodeWelcomeRepository, or the cast in getPresenter() throws
     * ClassCastException.
     */
    private final DependencyProvider repositoryProvider;
    /**
     * Must yield a NameContract.View for the same reason.
     */
    private final DependencyProvider viewProvider;

    @Override
    public final Object get() {
        int i = stateD + 83;
        stateA = i % 128;
        if (i % 2 != 0) {
            getPresenter();
            throw null;
        }
        NamePresenter presenter = getPresenter();
        stateA = (stateD + 105) % 128;
        return presenter;
    }

    public final NamePresenter getPresenter() {
        int i = stateD + 11;
        stateA = i % 128;
        if (i % 2 != 0) {
            newInstance((IncodeWelcomeRepository) this.repositoryProvider.get(), (NameContract.View) this.viewProvider.get());
            throw null;
        }
        // A new presenter is made on each call, with both providers queried again in argument
        // order.
        NamePresenter namePresenter = newInstance((IncodeWelcomeRepository) this.repositoryProvider.get(), (NameContract.View) this.viewProvider.get());
        stateD = (stateA + 87) % 128;
        return namePresenter;
    }

    public NamePresenter_Factory(DependencyProvider repositoryProvider, DependencyProvider viewProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static NamePresenter_Factory create(DependencyProvider repositoryProvider, DependencyProvider viewProvider) {
        NamePresenter_Factory namePresenter_Factory = new NamePresenter_Factory(repositoryProvider, viewProvider);
        // Worked example: with stateD at its initial 1, stateA becomes (1 + 121) % 128 = 122.
        stateA = (stateD + 121) % 128;
        return namePresenter_Factory;
    }

    /**
     * Static, so it can be used without a factory instance when both arguments are already at
     * hand.
     */
    public static NamePresenter newInstance(IncodeWelcomeRepository repository, NameContract.View view) {
        NamePresenter namePresenter = new NamePresenter(repository, view);
        int i = stateD + 85;
        stateA = i % 128;
        if (i % 2 != 0) {
            int i2 = 70 / 0;
        }
        return namePresenter;
    }
}
