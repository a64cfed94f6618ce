/*
 * Supplies DocumentScanModuleRepository instances. get() calls getRepository(), which takes a
 * DelayedOnboardingDatabase from dbProvider and passes it to newInstance, while create() builds
 * the factory around that provider. Every method also updates the static seed and counter, which
 * are shared by all instances.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import jq.c_2;

import ku.a_2;

public final class DocumentScanModuleRepository_Factory implements c_2 {
    // Counters used only for opaque branching.
    private static int seed = 1;
    /**
     * Left at the default 0, so the first get() computes 0 + 73 = 73 and sets seed to 73.
     */
    private static int counter;
    private final a_2 dbProvider;

    @Override
    public final Object get() {
        int i = counter + 73;
        seed = i % 128;
        int i2 = i % 2;
        DocumentScanModuleRepository repository = getRepository();
        if (i2 == 0) {
            int i3 = 13 / 0;
        }
        int i4 = counter + 111;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return repository;
    }

    public final DocumentScanModuleRepository getRepository() {
        seed = (counter + 93) % 128;
        // The cast expects dbProvider to yield a DelayedOnboardingDatabase; any other value throws
        // ClassCastException before a repository is built.
        DocumentScanModuleRepository newInstance = newInstance((DelayedOnboardingDatabase) this.dbProvider.get());
        seed = (counter + 45) % 128;
        return newInstance;
    }

    /**
     * Only the provider is stored; the database is fetched fresh on each getRepository call.
     */
    public DocumentScanModuleRepository_Factory(a_2 dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DocumentScanModuleRepository_Factory create(a_2 dbProvider) {
        DocumentScanModuleRepository_Factory documentScanModuleRepository_Factory = new DocumentScanModuleRepository_Factory(dbProvider);
        int i = counter + 125;
        // With counter still 0, this gives 0 + 125 = 125, and 125 % 128 leaves seed at 125.
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return documentScanModuleRepository_Factory;
    }

    /**
     * Builds the repository from an existing database without any provider, so it can be called
     * outside a factory instance.
     */
    public static DocumentScanModuleRepository newInstance(DelayedOnboardingDatabase delayedOnboardingDatabase) {
        DocumentScanModuleRepository documentScanModuleRepository = new DocumentScanModuleRepository(delayedOnboardingDatabase);
        int i = seed + 11;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return documentScanModuleRepository;
    }
}
