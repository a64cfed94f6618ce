package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import jq.Provider2;
import ku.DependencyProvider;

/**
 * Builds a TutorialBackPresenter from a repository and a TutorialContract.View, each drawn from
 * its own provider.
 */
public final class TutorialBackPresenter_Factory implements Provider2<TutorialBackPresenter> {
    private final DependencyProvider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final DependencyProvider<TutorialContract.View> viewProvider;

    public TutorialBackPresenter_Factory(DependencyProvider<IncodeWelcomeRepository> dependencyProvider, DependencyProvider<TutorialContract.View> dependencyProvider2) {
        this.mIncodeWelcomeRepositoryProvider = dependencyProvider;
        this.viewProvider = dependencyProvider2;
    }

    public static TutorialBackPresenter_Factory create(DependencyProvider<IncodeWelcomeRepository> dependencyProvider, DependencyProvider<TutorialContract.View> dependencyProvider2) {
        return new TutorialBackPresenter_Factory(dependencyProvider, dependencyProvider2);
    }

    /**
     * Static, so a presenter can be built from ready instances without any provider.
     */
    public static TutorialBackPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
        return new TutorialBackPresenter(incodeWelcomeRepository, view);
    }

    @Override // jq.Provider2
    public final TutorialBackPresenter get() {
        // Arguments are evaluated left to right, so the repository provider is always asked before
        // the view provider.
        return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
