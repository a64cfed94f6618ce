/*
 * Builds an IDTypeChooserPresenter from two providers, one for the repository and one for the
 * chooser view. Each get() call asks each provider once, repository first, and passes both results
 * to newInstance, which runs the presenter's constructor. Callers that already hold both parts can
 * use newInstance directly.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import inject.Provider2;
import provider.DependencyProvider;

public final class IDTypeChooserPresenter_Factory implements Provider2 {
    private final DependencyProvider mIncodeWelcomeRepositoryProvider;
    private final DependencyProvider viewProvider;

    /**
     * Order matters here: the first provider must supply the repository and the second the view,
     * because get() passes their results on in that order.
     */
    public IDTypeChooserPresenter_Factory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.mIncodeWelcomeRepositoryProvider = dependencyProvider;
        this.viewProvider = dependencyProvider2;
    }

    public static IDTypeChooserPresenter_Factory create(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        return new IDTypeChooserPresenter_Factory(dependencyProvider, dependencyProvider2);
    }

    public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, IDTypeChooserContract.View view) {
        return new IDTypeChooserPresenter(incodeWelcomeRepository, view);
    }

    @Override // jq.Provider2
    public final IDTypeChooserPresenter get() {
        return newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
    }
}
