/*
 * Builds a DelayedOnboardingRepository from a DelayedOnboardingRepositoryModule plus a database
 * supplier and an Application supplier. get calls getInstance, which fetches both values and
 * passes them to the static providesDelayedOnboardingRepository, where the module builds the
 * repository and Dagger's checkNotNull rejects a null result. create and the constructor only
 * store the three collaborators. The fetch and the module call are repeated on every get.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import dagger.internal.Preconditions;
import jq.c_2;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements c_2 {
    private final DelayedOnboardingRepositoryModule module;
    /**
     * This supplier's result is cast to DelayedOnboardingDatabase, so a supplier that yields
     * another type fails with ClassCastException on first use.
     */
    private final ku.a_2 dbProvider;
    private final ku.a_2 applicationProvider;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowCounter starts at 1 and flowState at 0, and each write adds an odd constant to the
        // opposite field, so flowCounter stays odd and flowState stays even. Here i is always odd,
        // and get returns the result of getInstance.
        int i = flowState + 67;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            getInstance();
            throw null;
        }
        return getInstance();
    }

    public final DelayedOnboardingRepository getInstance() {
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 != 0) {
            providesDelayedOnboardingRepository(module, (DelayedOnboardingDatabase) this.dbProvider.get(), (Application) this.applicationProvider.get());
            throw null;
        }
        // Java evaluates arguments left to right, so the database is fetched before the
        // Application. Because flowCounter is odd, i is even and this line is the one that runs.
        DelayedOnboardingRepository providesDelayedOnboardingRepository = providesDelayedOnboardingRepository(module, (DelayedOnboardingDatabase) this.dbProvider.get(), (Application) this.applicationProvider.get());
        flowState = (flowCounter + 19) % 128;
        return providesDelayedOnboardingRepository;
    }

    /**
     * The second argument becomes dbProvider and the third becomes applicationProvider. Passing
     * them the other way round makes the casts in getInstance fail.
     */
    public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider, ku.a_2 dependencyProvider2) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = dependencyProvider;
        this.applicationProvider = dependencyProvider2;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider, ku.a_2 dependencyProvider2) {
        DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(delayedOnboardingRepositoryModule, dependencyProvider, dependencyProvider2);
        int i = flowCounter + 9;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return delayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
    }

    public static DelayedOnboardingRepository providesDelayedOnboardingRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
        flowState = (flowCounter + 119) % 128;
        DelayedOnboardingRepository providesDelayedOnboardingRepository = delayedOnboardingRepositoryModule.providesDelayedOnboardingRepository(delayedOnboardingDatabase, application);
        Preconditions.checkNotNull(providesDelayedOnboardingRepository);
        flowState = (flowCounter + 67) % 128;
        return providesDelayedOnboardingRepository;
    }
}
