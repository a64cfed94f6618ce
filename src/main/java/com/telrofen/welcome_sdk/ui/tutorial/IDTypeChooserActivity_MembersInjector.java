/*
 * Fills the presenter field of an IDTypeChooserActivity instance that already exists, using the
 * provider passed in at construction. injectMembers takes one presenter from that provider on each
 * call and passes it to the static injectMPresenter. Code that has built a presenter by other
 * means can call injectMPresenter directly.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector<IDTypeChooserActivity> {
    private final DependencyProvider mPresenterProvider;

    public IDTypeChooserActivity_MembersInjector(DependencyProvider dependencyProvider) {
        this.mPresenterProvider = dependencyProvider;
    }

    public static MembersInjector<IDTypeChooserActivity> create(DependencyProvider dependencyProvider) {
        return new IDTypeChooserActivity_MembersInjector(dependencyProvider);
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(IDTypeChooserActivity iDTypeChooserActivity) {
        injectMPresenter(iDTypeChooserActivity, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(IDTypeChooserActivity iDTypeChooserActivity, IDTypeChooserPresenter iDTypeChooserPresenter) {
        iDTypeChooserActivity.presenter = iDTypeChooserPresenter;
    }
}
