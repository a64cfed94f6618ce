/*
 * Supplies the CustomWatchlistContract.View held by a CustomWatchlistPresenterModule, as a Dagger
 * factory. get delegates to getView, which calls the static provideCustomWatchlistView with the
 * stored module. That method asks the module for the view and runs it through
 * Preconditions.checkNotNullFromProvides. create and the constructor only store the module, so
 * nothing is requested from it until get runs.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.internal.Preconditions;
import inject.Provider2;

public final class CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory implements Provider2 {
    /**
     * Static counters shared by every factory instance; each write adds a constant and reduces
     * modulo 128, so values stay between 0 and 127.
     */
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Asked again on every get, so whether the same view comes back each time is up to the module.
     */
    private final CustomWatchlistPresenterModule module;

    public CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        this.module = customWatchlistPresenterModule;
    }

    @Override // factories.Provider2
    public final Object get() {
        branchCounter = (branchState + 9) % 128;
        CustomWatchlistContract.View view = getView();
        branchCounter = (branchState + 29) % 128;
        return view;
    }

    public final CustomWatchlistContract.View getView() {
        int i = branchState + 61;
        branchCounter = i % 128;
        int i2 = i % 2;
        CustomWatchlistContract.View provideCustomWatchlistView = provideCustomWatchlistView(this.module);
        if (i2 != 0) {
            int i3 = 21 / 0;
        }
        branchState = (branchCounter + 107) % 128;
        return provideCustomWatchlistView;
    }

    /**
     * Static counterpart of the constructor; each call builds a new factory bound to the given
     * module.
     */
    public static CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory create(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory = new CustomWatchlistPresenterModule_ProvideCustomWatchlistViewFactory(customWatchlistPresenterModule);
        int i = branchState + 53;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            int i2 = 98 / 0;
        }
        return customWatchlistPresenterModule_ProvideCustomWatchlistViewFactory;
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so a null
     * view is checked here rather than later by its user.
     */
    public static CustomWatchlistContract.View provideCustomWatchlistView(CustomWatchlistPresenterModule customWatchlistPresenterModule) {
        int i = branchCounter + 9;
        branchState = i % 128;
        int i2 = i % 2;
        // A null module raises NullPointerException here, before any check on the result.
        CustomWatchlistContract.View provideCustomWatchlistView = customWatchlistPresenterModule.provideCustomWatchlistView();
        Preconditions.checkNotNullFromProvides(provideCustomWatchlistView);
        if (i2 == 0) {
            throw null;
        }
        return provideCustomWatchlistView;
    }
}
