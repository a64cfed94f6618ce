/*
 * Sets the presenter field on an existing TutorialBackActivity. injectMembers draws one
 * TutorialBackPresenter from the provider given at construction on each call and hands it to the
 * static injectMPresenter. Callers that already hold a presenter can assign it through
 * injectMPresenter without going through a provider.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class TutorialBackActivity_MembersInjector implements MembersInjector<TutorialBackActivity> {
    private final DependencyProvider mPresenterProvider;

    public TutorialBackActivity_MembersInjector(DependencyProvider dependencyProvider) {
        this.mPresenterProvider = dependencyProvider;
    }

    public static MembersInjector<TutorialBackActivity> create(DependencyProvider dependencyProvider) {
        return new TutorialBackActivity_MembersInjector(dependencyProvider);
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(TutorialBackActivity tutorialBackActivity) {
        injectMPresenter(tutorialBackActivity, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(TutorialBackActivity tutorialBackActivity, TutorialBackPresenter tutorialBackPresenter) {
        tutorialBackActivity.presenter = tutorialBackPresenter;
    }
}
