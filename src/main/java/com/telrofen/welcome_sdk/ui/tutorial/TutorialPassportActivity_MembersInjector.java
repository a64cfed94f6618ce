/*
 * Sets the presenter field of an existing TutorialPassportActivity. injectMembers takes one
 * presenter per call from the provider given at construction and passes it to the static
 * injectMPresenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector<TutorialPassportActivity> {
    private final DependencyProvider mPresenterProvider;

    public TutorialPassportActivity_MembersInjector(DependencyProvider dependencyProvider) {
        this.mPresenterProvider = dependencyProvider;
    }

    public static MembersInjector<TutorialPassportActivity> create(DependencyProvider dependencyProvider) {
        return new TutorialPassportActivity_MembersInjector(dependencyProvider);
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(TutorialPassportActivity tutorialPassportActivity) {
        injectMPresenter(tutorialPassportActivity, this.mPresenterProvider.get());
    }

    /**
     * The field receives a TutorialFrontPresenter, the same type that
     * TutorialFrontActivity_MembersInjector assigns. The provider passed to this injector must
     * therefore yield that type.
     */
    public static void injectMPresenter(TutorialPassportActivity tutorialPassportActivity, TutorialFrontPresenter tutorialFrontPresenter) {
        tutorialPassportActivity.presenter = tutorialFrontPresenter;
    }
}
