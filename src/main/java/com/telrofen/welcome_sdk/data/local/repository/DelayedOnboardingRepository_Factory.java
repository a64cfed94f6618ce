/*
 * Supplies DelayedOnboardingRepository instances through get(). get() delegates to
 * getRepository(), which takes a DelayedOnboardingDatabase from dbProvider and an Application from
 * applicationProvider and passes them to newInstance. create() builds the factory around those two
 * providers. Each method also updates the static seed and counter, which are shared by every
 * instance of this factory.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import jq.c_2;

import ku.a_2;

public final class DelayedOnboardingRepository_Factory implements c_2 {
    // Counters used only for opaque branching.
    private static int seed = 1;
    private static int counter = 0;
    private final a_2 applicationProvider;
    private final a_2 dbProvider;

    @Override
    public final Object get() {
        // Values wrap into the range 0 to 127 through % 128; with seed at its starting value of 1,
        // this gives counter 4.
        counter = (seed + 3) % 128;
        DelayedOnboardingRepository repository = getRepository();
        int i = seed + 123;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 58 / 0;
        }
        return repository;
    }

    public final DelayedOnboardingRepository getRepository() {
        seed = (counter + 19) % 128;
        // The casts assume dbProvider yields a DelayedOnboardingDatabase and applicationProvider
        // an Application; any other value throws ClassCastException here. The database comes first
        // to match newInstance's parameter order.
        DelayedOnboardingRepository delayedOnboardingRepository = newInstance((DelayedOnboardingDatabase) this.dbProvider.get(),
                (Application) this.applicationProvider.get());
        int i = seed + 51;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 57 / 0;
        }
        return delayedOnboardingRepository;
    }

    /**
     * The constructor takes dbProvider before applicationProvider. Swapping them at the call site
     * still compiles but fails at the casts in getRepository.
     */
    public DelayedOnboardingRepository_Factory(a_2 dbProvider, a_2 applicationProvider) {
        this.dbProvider = dbProvider;
        this.applicationProvider = applicationProvider;
    }

    public static DelayedOnboardingRepository_Factory create(a_2 dbProvider, a_2 applicationProvider) {
        DelayedOnboardingRepository_Factory delayedOnboardingRepository_Factory = new DelayedOnboardingRepository_Factory(dbProvider, applicationProvider);
        // Starting from seed 1, this sets counter to (1 + 9) % 128 = 10.
        counter = (seed + 9) % 128;
        return delayedOnboardingRepository_Factory;
    }

    /**
     * Builds the repository directly from ready values without going through the providers, so it
     * can be called without a factory instance.
     */
    public static DelayedOnboardingRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase, Application application) {
        DelayedOnboardingRepository delayedOnboardingRepository = new DelayedOnboardingRepository(delayedOnboardingDatabase, application);
        counter = (seed + 47) % 128;
        return delayedOnboardingRepository;
    }
}
