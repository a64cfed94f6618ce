/*
 * Creates a TutorialBackPresenter from a repository provider and a TutorialContract.View provider.
 * On each get() call it reads the repository provider first and then the view provider, and
 * newInstance passes both values to the presenter's constructor. newInstance can also be called
 * directly when both values are already at hand.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;

public final class TutorialBackPresenter_Factory implements Provider2 {
    private final DependencyProvider mIncodeWelcomeRepositoryProvider;
    private final DependencyProvider viewProvider;

    /**
     * The first argument must be the repository provider and the second the view provider, since
     * get() uses them as constructor arguments in that order.
     */
    public TutorialBackPresenter_Factory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.mIncodeWelcomeRepositoryProvider = dependencyProvider;
        this.viewProvider = dependencyProvider2;
    }

    public static TutorialBackPresenter_Factory create(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        return new TutorialBackPresenter_Factory(dependencyProvider, dependencyProvider2);
    }

    public static TutorialBackPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
        return new TutorialBackPresenter(incodeWelcomeRepository, view);
    }

    @Override // jq.Provider2
    public final TutorialBackPresenter get() {
        return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
