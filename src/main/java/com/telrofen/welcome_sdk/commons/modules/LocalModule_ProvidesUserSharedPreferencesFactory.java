/*
 * Supplies the user SharedPreferences for dependency injection. get() calls
 * getUserSharedPreferences(), which takes the Application from its provider and passes it, with
 * the module, to the static providesUserSharedPreferences(). There the module returns the
 * preferences and a null result is rejected. Two static counters shared by all instances are
 * rewritten at each step, and a parity test can throw NullPointerException, so results depend on
 * earlier calls.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import provider.DependencyProvider;
import inject.Provider2;

public final class LocalModule_ProvidesUserSharedPreferencesFactory implements Provider2 {
    // Counters driving the opaque branch checks in each method
    private static int guardSeed = 1;
    private static int guardState = 0;
    private final LocalModule module;
    private final DependencyProvider applicationProvider;

    @Override
    public final Object get() {
        int i = guardState + 57;
        guardSeed = i % 128;
        // The first get() sees guardState 0, so i is 57, odd, and the preferences are returned.
        if (i % 2 == 0) {
            getUserSharedPreferences();
            throw null;
        }
        return getUserSharedPreferences();
    }

    public final SharedPreferences getUserSharedPreferences() {
        // providesUserSharedPreferences reads this value before the sum below replaces it. On a
        // first call it is 125, which gives an i of 246 there.
        guardSeed = (guardState + 125) % 128;
        SharedPreferences providesUserSharedPreferences = providesUserSharedPreferences(this.module, (Application) this.applicationProvider.get());
        int i = guardState + 119;
        guardSeed = i % 128;
        // After the static call guardState is 16, so i is 135, odd, and the preferences are
        // returned.
        if (i % 2 == 0) {
            throw null;
        }
        return providesUserSharedPreferences;
    }

    public LocalModule_ProvidesUserSharedPreferencesFactory(LocalModule module, DependencyProvider provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    public static LocalModule_ProvidesUserSharedPreferencesFactory create(LocalModule module, DependencyProvider provider) {
        LocalModule_ProvidesUserSharedPreferencesFactory localModule_ProvidesUserSharedPreferencesFactory = new LocalModule_ProvidesUserSharedPreferencesFactory(module, provider);
        int i = guardSeed + 73;
        guardState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return localModule_ProvidesUserSharedPreferencesFactory;
    }

    public static SharedPreferences providesUserSharedPreferences(LocalModule instance, Application context) {
        int i = guardSeed + 121;
        guardState = i % 128;
        // The parity is taken before the module call, so the preferences are fetched even when the
        // throw follows.
        int i2 = i % 2;
        SharedPreferences providesUserSharedPreferences = instance.providesUserSharedPreferences(context);
        Preconditions.checkNotNull(providesUserSharedPreferences);
        if (i2 != 0) {
            throw null;
        }
        guardState = (guardSeed + 19) % 128;
        return providesUserSharedPreferences;
    }
}
