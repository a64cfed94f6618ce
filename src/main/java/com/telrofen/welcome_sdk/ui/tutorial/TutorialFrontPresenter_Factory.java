/*
 * Produces a TutorialFrontPresenter from two providers, one for the repository and one for a
 * TutorialContract.View. Each get() call reads the repository provider, then the view provider,
 * and newInstance hands both values to the constructor. Code that already has both values can call
 * newInstance without the providers.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;

public final class TutorialFrontPresenter_Factory implements Provider2 {
    private final DependencyProvider mIncodeWelcomeRepositoryProvider;
    private final DependencyProvider viewProvider;

    /**
     * Keep the argument order: the repository provider comes first and the view provider second,
     * matching the order in which get() passes them to newInstance.
     */
    public TutorialFrontPresenter_Factory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.mIncodeWelcomeRepositoryProvider = dependencyProvider;
        this.viewProvider = dependencyProvider2;
    }

    public static TutorialFrontPresenter_Factory create(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        return new TutorialFrontPresenter_Factory(dependencyProvider, dependencyProvider2);
    }

    public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
        return new TutorialFrontPresenter(incodeWelcomeRepository, view);
    }

    @Override // jq.Provider2
    public final TutorialFrontPresenter get() {
        return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
