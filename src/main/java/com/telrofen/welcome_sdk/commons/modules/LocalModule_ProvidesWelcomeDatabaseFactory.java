/*
 * Supplies the main database for dependency injection. get() calls getWelcomeDatabase(), which
 * takes the Application from its provider and passes it, with the module, to the static
 * providesWelcomeDatabase(). There the module builds the database and Dagger's check rejects null.
 * Two static counters shared across instances change at every step. getWelcomeDatabase() throws
 * NullPointerException on one parity, and create() divides by zero on another.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Preconditions;
import provider.DependencyProvider;
import inject.Provider2;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Provider2 {
    // Counters driving the opaque branch checks in each method
    private static int guardState = 0;
    private static int guardSeed = 1;
    private final LocalModule module;
    private final DependencyProvider applicationProvider;

    @Override
    public final Object get() {
        guardSeed = (guardState + 15) % 128;
        WelcomeDatabase welcomeDatabase = getWelcomeDatabase();
        guardState = (guardSeed + 33) % 128;
        return welcomeDatabase;
    }

    public final WelcomeDatabase getWelcomeDatabase() {
        int i = guardSeed + 115;
        guardState = i % 128;
        // On a first call get() has set guardSeed to 15, so i is 130, even, and the database is
        // returned. The odd path builds one and discards it.
        if (i % 2 != 0) {
            providesWelcomeDatabase(this.module, (Application) this.applicationProvider.get());
            throw null;
        }
        return providesWelcomeDatabase(this.module, (Application) this.applicationProvider.get());
    }

    public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module, DependencyProvider provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module, DependencyProvider provider) {
        LocalModule_ProvidesWelcomeDatabaseFactory localModule_ProvidesWelcomeDatabaseFactory = new LocalModule_ProvidesWelcomeDatabaseFactory(module, provider);
        int i = guardSeed + 3;
        guardState = i % 128;
        // With guardSeed at its initial 1, i is 4 and the new factory is returned. An odd sum
        // raises ArithmeticException from the division.
        if (i % 2 != 0) {
            int i2 = 93 / 0;
        }
        return localModule_ProvidesWelcomeDatabaseFactory;
    }

    public static WelcomeDatabase providesWelcomeDatabase(LocalModule instance, Application context) {
        guardState = (guardSeed + 75) % 128;
        WelcomeDatabase providesWelcomeDatabase = instance.providesWelcomeDatabase(context);
        Preconditions.checkNotNull(providesWelcomeDatabase);
        guardSeed = (guardState + 17) % 128;
        return providesWelcomeDatabase;
    }
}
