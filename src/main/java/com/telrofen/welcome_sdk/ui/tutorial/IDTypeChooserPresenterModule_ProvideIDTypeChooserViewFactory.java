/*
 * Supplies the IDTypeChooserContract.View that an IDTypeChooserPresenterModule provides, for code
 * that expects a Provider2. get() delegates to the static provideIDTypeChooserView, so the
 * instance path and the static path both run the same module call and the same check.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import inject.Provider2;
import dagger.internal.Preconditions;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements Provider2 {
    private final IDTypeChooserPresenterModule module;

    public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
        this.module = iDTypeChooserPresenterModule;
    }

    public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
        return new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(iDTypeChooserPresenterModule);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException when the module returns null, so any
     * value that comes back from here is a non-null view.
     */
    public static IDTypeChooserContract.View provideIDTypeChooserView(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
        IDTypeChooserContract.View view = iDTypeChooserPresenterModule.provideIDTypeChooserView();
        // The module's view goes through Preconditions.checkNotNull before any caller gets it,
        // so keep this check between the module call and the return.
        Preconditions.checkNotNull(view);
        return view;
    }

    @Override // jq.Provider2
    public final IDTypeChooserContract.View get() {
        return provideIDTypeChooserView(this.module);
    }
}
