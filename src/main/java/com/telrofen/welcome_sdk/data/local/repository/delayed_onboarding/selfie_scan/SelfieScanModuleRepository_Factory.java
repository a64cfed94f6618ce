/*
 * Supplies SelfieScanModuleRepository instances to a dependency container. create stores a
 * DependencyProvider, and get calls provideRepository. provideRepository fetches the database from
 * that provider, casts it to DelayedOnboardingDatabase and hands it to the static newInstance,
 * where the repository is constructed.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import inject.Provider2;

import provider.DependencyProvider;

public final class SelfieScanModuleRepository_Factory implements Provider2 {

    /**
     * Source of the database. It is asked again on every provideRepository call, and this factory
     * keeps no copy of what it returns.
     */
    private final DependencyProvider dbProvider;
    private static int counterA = 1;
    private static int counterB = 0;

    public SelfieScanModuleRepository_Factory(DependencyProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    @Override
    public final Object get() {
        int next = (counterB + 69) % 128;
        counterA = next;
        int i = next % 2;
        SelfieScanModuleRepository provideRepository;
        if (i == 0) {
            provideRepository = provideRepository();
            Object obj = null;
            obj.hashCode();
        } else {
            provideRepository = provideRepository();
        }
        int ind = (counterA + 9) % 128;
        counterB = ind;
        int ind1 = ind % 2;

        if (ind1 != 0) {
            int i2 = 38 / 0;
        }
        return provideRepository;
    }

    public final SelfieScanModuleRepository provideRepository() {
        int next = (counterB + 125) % 128;
        counterA = next;
        int i = next % 2;
        // The database is fetched and cast before newInstance is reached, so a provider failure or
        // a wrong type surfaces here rather than inside repository construction.
        DelayedOnboardingDatabase delayedOnboardingDatabase = (DelayedOnboardingDatabase) dbProvider.get();
        SelfieScanModuleRepository selfieScanModuleRepository;
        if (i == 0) {
            newInstance(delayedOnboardingDatabase);
            throw null;
        } else
            selfieScanModuleRepository = newInstance(delayedOnboardingDatabase);
        return selfieScanModuleRepository;
    }

    /**
     * Static entry point a container uses to obtain the factory. It only wraps the provider and
     * does no database work until get is called.
     */
    public static SelfieScanModuleRepository_Factory create(
            DependencyProvider dbProvider) {
        counterA = (counterB + 9) % 128;
        return new SelfieScanModuleRepository_Factory(dbProvider);
    }

    /**
     * Builds the repository straight from the given database, without going through dbProvider.
     */
    public static SelfieScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
        SelfieScanModuleRepository repository = new SelfieScanModuleRepository(db);
        int next = (counterA + 81) % 128;
        counterB = next;
        if (next % 2 != 0) {
            throw null;
        }
        return repository;
    }

}
