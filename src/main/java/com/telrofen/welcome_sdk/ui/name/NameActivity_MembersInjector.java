/*
 * Sets a NameActivity's presenter field from a DependencyProvider, in the shape of Dagger's
 * MembersInjector. injectMembers(Object) casts its argument and forwards it to the typed overload,
 * which takes one NamePresenter from the provider and stores it through the static
 * injectPresenter(). The static counters stateA and stateB are shared by all instances.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.MembersInjector;

import provider.DependencyProvider;

public final class NameActivity_MembersInjector implements MembersInjector {
    private static int stateA;
    private static int stateB = 1;
    private final DependencyProvider presenterProvider;

    public final void injectMembers(Object obj) {
        int i = stateB + 13;
        stateA = i % 128;
        char c = i % 2 != 0 ? 'c' : 19;
        // Throws ClassCastException if obj is not a NameActivity.
        injectMembers((NameActivity) obj);
        if (c != 19) {
            int i2 = 96 / 0;
        }
    }

    public final void injectMembers(NameActivity nameActivity) {
        stateA = (stateB + 67) % 128;
        // The provider is queried on each injection, and a result that is not a NamePresenter
        // fails the cast.
        injectPresenter(nameActivity, (NamePresenter) this.presenterProvider.get());
        int i = stateB + 83;
        stateA = i % 128;
        if (i % 2 != 0) {
            int i2 = 99 / 0;
        }
    }

    public NameActivity_MembersInjector(DependencyProvider presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(DependencyProvider presenterProvider) {
        NameActivity_MembersInjector nameActivity_MembersInjector = new NameActivity_MembersInjector(presenterProvider);
        stateA = (stateB + 43) % 128;
        return nameActivity_MembersInjector;
    }

    public static void injectPresenter(NameActivity nameActivity, NamePresenter namePresenter) {
        // stateA is read once into i, so both writes to stateB start from the same value. With
        // stateA at 0, stateB becomes 79 and then 111.
        int i = stateA;
        stateB = (i + 79) % 128;
        nameActivity.presenter = namePresenter;
        stateB = (i + 111) % 128;
    }
}
