/*
 * Supplies the GovernmentValidationContract.View exposed by the government validation module, as a
 * Dagger-style provider. get delegates to getLoginView, which calls the static provideLoginView
 * with the stored module. That method asks the module for its view and checks it before returning
 * it. create is the entry point that wraps a module in a new provider. The static counter and
 * offset pair is shared by all instances and is rewritten on each call.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import inject.Provider2;

import dagger.internal.Preconditions;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Provider2 {
    // Opaque-predicate counters; their parity guards paths that throw.
    private static int counter;
    private static int offset = 1;
    private final GovernmentValidationPresenterModule module;

    @Override
    public final Object get() {
        counter = (offset + 113) % 128;
        GovernmentValidationContract.View loginView = getLoginView();
        int i = offset + 3;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 19 / 0;
        }
        return loginView;
    }

    /**
     * The provider keeps no view of its own, so every call goes back to the module for one.
     */
    public final GovernmentValidationContract.View getLoginView() {
        counter = (offset + 109) % 128;
        GovernmentValidationContract.View provideLoginView = provideLoginView(this.module);
        counter = (offset + 3) % 128;
        return provideLoginView;
    }

    public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        this.module = governmentValidationPresenterModule;
    }

    public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        GovernmentValidationPresenterModule_ProvideLoginViewFactory factory = new GovernmentValidationPresenterModule_ProvideLoginViewFactory(governmentValidationPresenterModule);
        // With counter still at its initial 0, offset becomes 27 here.
        offset = (counter + 27) % 128;
        return factory;
    }

    public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule governmentValidationPresenterModule) {
        int i = counter + 33;
        offset = i % 128;
        int i2 = i % 2;
        GovernmentValidationContract.View view = governmentValidationPresenterModule.provideLoginView();
        // The module's view goes through Preconditions.checkNotNull before either parity check or the
        // return.
        Preconditions.checkNotNull(view);
        if (i2 == 0) {
            int i3 = 18 / 0;
        }
        int i4 = counter + 27;
        offset = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 57 / 0;
        }
        return view;
    }
}
