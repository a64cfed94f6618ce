/*
 * Builds an IdScanModuleRepository. get calls getCm, which casts the dbProvider value to
 * DelayedOnboardingDatabase and passes it, with the stored module, to the static
 * providesIdScanModuleRepository. There the module creates the repository and Dagger's
 * checkNotNull refuses null. A new fetch and module call happen on every get.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import dagger.internal.Preconditions;
import jq.c_2;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements c_2 {
    private final ku.a_2 dbProvider;
    private final DelayedOnboardingRepositoryModule module;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowCounter is always odd and flowState always even, since they start at 1 and 0 and
        // each write adds an odd constant to the other field. So i is even and the repository from
        // getCm is returned.
        int i = flowCounter + 75;
        flowState = i % 128;
        if (i % 2 != 0) {
            getCm();
            throw null;
        }
        IdScanModuleRepository cm2 = getCm();
        flowCounter = (flowState + 63) % 128;
        return cm2;
    }

    public final IdScanModuleRepository getCm() {
        flowState = (flowCounter + 109) % 128;
        IdScanModuleRepository providesIdScanModuleRepository = providesIdScanModuleRepository(this.module, (DelayedOnboardingDatabase) this.dbProvider.get());
        // flowState is even after the call, so i is odd and the repository is returned. From a
        // fresh start flowState is 114 here, which gives flowCounter 121.
        int i = flowState + 7;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return providesIdScanModuleRepository;
    }

    public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = dependencyProvider;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, dependencyProvider);
        int i = flowCounter + 45;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return delayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
    }

    public static IdScanModuleRepository providesIdScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        // i2 is taken before the module call and is 0 because flowCounter is odd, for example 1 +
        // 113 = 114.
        int i = flowCounter + 113;
        flowState = i % 128;
        int i2 = i % 2;
        IdScanModuleRepository providesIdScanModuleRepository = delayedOnboardingRepositoryModule.providesIdScanModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNull(providesIdScanModuleRepository);
        if (i2 != 0) {
            throw null;
        }
        return providesIdScanModuleRepository;
    }
}
