package com.telrofen.welcome_sdk.ui.tutorial;

import inject.MembersInjector2;
import provider.DependencyProvider;

/**
 * Puts a presenter into an IDTypeChooserActivity by writing its presenter field directly, so that
 * field must stay visible within this package.
 */
public final class IDTypeChooserActivity_MembersInjector implements MembersInjector2<IDTypeChooserActivity> {
    private final DependencyProvider mPresenterProvider;

    public IDTypeChooserActivity_MembersInjector(DependencyProvider dependencyProvider) {
        this.mPresenterProvider = dependencyProvider;
    }

    public static MembersInjector2<IDTypeChooserActivity> create(DependencyProvider dependencyProvider) {
        return new IDTypeChooserActivity_MembersInjector(dependencyProvider);
    }

    @Override // iq.MembersInjector2
    public final void injectMembers(IDTypeChooserActivity iDTypeChooserActivity) {
        // Takes a presenter from the provider on each call and passes it to injectMPresenter.
        injectMPresenter(iDTypeChooserActivity, this.mPresenterProvider.get());
    }

    public static void injectMPresenter(IDTypeChooserActivity iDTypeChooserActivity, IDTypeChooserPresenter iDTypeChooserPresenter) {
        iDTypeChooserActivity.presenter = iDTypeChooserPresenter;
    }
}
