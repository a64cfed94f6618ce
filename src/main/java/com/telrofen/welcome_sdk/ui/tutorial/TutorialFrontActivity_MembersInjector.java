package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import provider.DependencyProvider;

/**
 * Assigns a TutorialFrontPresenter to the presenter field of an existing TutorialFrontActivity.
 * Each injectMembers call fetches one presenter from the provider supplied at construction and
 * passes it to the static injectMPresenter. That static method also lets callers set a presenter
 * they built themselves.
 */
public final class TutorialFrontActivity_MembersInjector implements MembersInjector<TutorialFrontActivity> {
    private final DependencyProvider mPresenterProvider;

    public TutorialFrontActivity_MembersInjector(DependencyProvider dependencyProvider) {
        this.mPresenterProvider = dependencyProvider;
    }

    public static MembersInjector<TutorialFrontActivity> create(DependencyProvider dependencyProvider) {
        return new TutorialFrontActivity_MembersInjector(dependencyProvider);
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(TutorialFrontActivity tutorialFrontActivity) {
        injectMPresenter(tutorialFrontActivity, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(TutorialFrontActivity tutorialFrontActivity, TutorialFrontPresenter tutorialFrontPresenter) {
        tutorialFrontActivity.presenter = tutorialFrontPresenter;
    }
}
