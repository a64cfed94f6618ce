/*
 * Supplies the delayed-onboarding database for dependency injection. get() calls
 * getDelayedOnboardingDatabase(), which reads the Application from its provider and passes it,
 * with the module, to the static providesDelayedOnboardingDatabase(). There the module builds the
 * database and a null result is rejected. The steps around these calls update two class-wide
 * static counters. Depending on their parity, get() and create() throw NullPointerException, while
 * getDelayedOnboardingDatabase() throws ArithmeticException.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Preconditions;
import provider.DependencyProvider;
import inject.Provider2;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Provider2 {
    // Counters driving the opaque branch checks in each method
    private static int guardState = 0;
    private static int guardSeed = 1;
    private final LocalModule module;
    private final DependencyProvider applicationProvider;

    @Override
    public final Object get() {
        int i = guardSeed + 41;
        guardState = i % 128;
        // From the initial guardSeed of 1, i is 42, even, so the normal path runs. On the odd path
        // the database is requested and then dropped.
        if (i % 2 != 0) {
            getDelayedOnboardingDatabase();
            throw null;
        }
        DelayedOnboardingDatabase delayedOnboardingDatabase = getDelayedOnboardingDatabase();
        guardState = (guardSeed + 81) % 128;
        return delayedOnboardingDatabase;
    }

    public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
        guardState = (guardSeed + 71) % 128;
        DelayedOnboardingDatabase providesDelayedOnboardingDatabase = providesDelayedOnboardingDatabase(this.module, (Application) this.applicationProvider.get());
        int i = guardState + 87;
        guardSeed = i % 128;
        // Integer division by zero throws ArithmeticException, so this branch never returns the
        // database. On a first call i is 72+87=159, odd, and the branch is skipped.
        if (i % 2 == 0) {
            int i2 = 42 / 0;
        }
        return providesDelayedOnboardingDatabase;
    }

    public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(LocalModule module, DependencyProvider provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(LocalModule module, DependencyProvider provider) {
        LocalModule_ProvidesDelayedOnboardingDatabaseFactory localModule_ProvidesDelayedOnboardingDatabaseFactory = new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, provider);
        int i = guardSeed + 21;
        guardState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return localModule_ProvidesDelayedOnboardingDatabaseFactory;
    }

    public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(LocalModule instance, Application context) {
        guardSeed = (guardState + 77) % 128;
        DelayedOnboardingDatabase providesDelayedOnboardingDatabase = instance.providesDelayedOnboardingDatabase(context);
        // Dagger's check throws NullPointerException on a null database, so the guardSeed update
        // below happens only after a non-null result.
        Preconditions.checkNotNull(providesDelayedOnboardingDatabase);
        guardSeed = (guardState + 51) % 128;
        return providesDelayedOnboardingDatabase;
    }
}
