/*
 * Sets the presenter field of a CustomWatchlistActivity from a DependencyProvider through Dagger's
 * MembersInjector interface. create wraps a provider in a new injector. The generic injectMembers
 * casts its argument and delegates to the typed overload, which fetches a presenter from the
 * provider and passes it to injectPresenter for the field assignment. The two static int fields
 * are shared by every instance and rewritten by each method.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist;

import dagger.MembersInjector;
import provider.DependencyProvider;

public final class CustomWatchlistActivity_MembersInjector implements MembersInjector {
    /**
     * Each update adds a constant to the other counter and reduces the sum modulo 128, so both
     * values stay between 0 and 127.
     */
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Queried once per injection, so each activity gets whatever the provider returns at that
     * moment, whether that is a new or a shared presenter.
     */
    private final DependencyProvider presenterProvider;

    public CustomWatchlistActivity_MembersInjector(DependencyProvider provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector create(DependencyProvider provider) {
        CustomWatchlistActivity_MembersInjector customWatchlistActivity_MembersInjector = new CustomWatchlistActivity_MembersInjector(provider);
        branchState = (branchCounter + 5) % 128;
        return customWatchlistActivity_MembersInjector;
    }

    /**
     * Static, so the field can be set without an injector instance; a null instance fails with
     * NullPointerException at the assignment.
     */
    public static void injectPresenter(CustomWatchlistActivity instance, CustomWatchlistPresenter presenter) {
        int i = branchCounter + 93;
        branchState = i % 128;
        if (i % 2 == 0) {
            instance.presenter = presenter;
            int i2 = 31 / 0;
        } else {
            instance.presenter = presenter;
        }
        int i3 = branchState + 47;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The provider result is cast to CustomWatchlistPresenter, so a provider yielding another type
     * raises ClassCastException before the field is touched.
     */
    public final void injectMembers(CustomWatchlistActivity instance) {
        int i = branchCounter + 93;
        branchState = i % 128;
        if (i % 2 == 0) {
            injectPresenter(instance, (CustomWatchlistPresenter) this.presenterProvider.get());
            int i2 = 67 / 0;
        } else {
            injectPresenter(instance, (CustomWatchlistPresenter) this.presenterProvider.get());
        }
        branchState = (branchCounter + 83) % 128;
    }

    @Override // dagger.MembersInjector
    public final void injectMembers(Object customWatchlistActivity) {
        branchCounter = (branchState + 43) % 128;
        injectMembers((CustomWatchlistActivity) customWatchlistActivity);
        int i = branchCounter + 39;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
