/*
 * Builds a CustomWatchlistPresenter as a Dagger factory from two providers, one for
 * IncodeWelcomeRepository and one for the view. get calls createPresenter, which pulls one value
 * from each provider, casts both and passes them to newInstance, which runs the presenter
 * constructor. Each get therefore yields a new presenter, even when the providers hand back shared
 * objects.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;
import provider.DependencyProvider;

public final class CustomWatchlistPresenter_Factory implements Provider2 {
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Read before viewProvider in createPresenter, because Java evaluates arguments left to right,
     * so the repository is always requested first.
     */
    private final DependencyProvider repositoryProvider;
    private final DependencyProvider viewProvider;

    public CustomWatchlistPresenter_Factory(DependencyProvider provider, DependencyProvider provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    /**
     * Fails with ClassCastException if either provider supplies an object of another type.
     */
    public final CustomWatchlistPresenter createPresenter() {
        branchState = (branchCounter + 55) % 128;
        CustomWatchlistPresenter newInstance = newInstance((IncodeWelcomeRepository) this.repositoryProvider.get(), (CustomWatchlistContract.View) this.viewProvider.get());
        branchState = (branchCounter + 75) % 128;
        return newInstance;
    }

    public static CustomWatchlistPresenter_Factory create(DependencyProvider provider, DependencyProvider provider2) {
        CustomWatchlistPresenter_Factory customWatchlistPresenter_Factory = new CustomWatchlistPresenter_Factory(provider, provider2);
        int i = branchCounter + 41;
        branchState = i % 128;
        if (i % 2 != 0) {
            return customWatchlistPresenter_Factory;
        }
        throw null;
    }

    /**
     * Takes the dependencies directly, so a caller that already holds a repository and a view can
     * build a presenter without any providers.
     */
    public static CustomWatchlistPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, CustomWatchlistContract.View view) {
        CustomWatchlistPresenter customWatchlistPresenter = new CustomWatchlistPresenter(incodeWelcomeRepository, view);
        int i = branchState + 69;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            return customWatchlistPresenter;
        }
        throw null;
    }

    @Override // factories.Provider2
    public final Object get() {
        branchCounter = (branchState + 77) % 128;
        CustomWatchlistPresenter createPresenter = createPresenter();
        branchState = (branchCounter + 61) % 128;
        return createPresenter;
    }
}
