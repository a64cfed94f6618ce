/*
 * Builds a SelfieScanModuleRepository. get calls getCm, which casts the dbProvider value to
 * DelayedOnboardingDatabase and passes it, with the stored module, to the static
 * providesSelfieScanModuleRepository. There the module creates the repository and Dagger's
 * checkNotNull refuses null. Every get repeats the fetch and the module call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.Preconditions;
import jq.c_2;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements c_2 {
    private final DelayedOnboardingRepositoryModule module;
    private final ku.a_2 dbProvider;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowCounter is always odd and flowState always even, because they start at 1 and 0 and
        // each assignment adds an odd constant to the opposite field. From a fresh start flowState
        // is 124 here, and after getCm it is 94, so i is 97.
        flowState = (flowCounter + 123) % 128;
        SelfieScanModuleRepository cm2 = getCm();
        int i = flowState + 3;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cm2;
    }

    public final SelfieScanModuleRepository getCm() {
        flowState = (flowCounter + 93) % 128;
        SelfieScanModuleRepository providesSelfieScanModuleRepository = providesSelfieScanModuleRepository(this.module, (DelayedOnboardingDatabase) this.dbProvider.get());
        // flowState is even after the repository call, so i is odd and the repository is returned.
        int i = flowState + 21;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 41 / 0;
        }
        return providesSelfieScanModuleRepository;
    }

    public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = dependencyProvider;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, dependencyProvider);
        int i = flowCounter + 107;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return delayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
    }

    public static SelfieScanModuleRepository providesSelfieScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        // i2 is fixed before the module call. With flowState even, i is odd and i2 is 1, so the
        // checked repository is returned.
        int i = flowState + 25;
        flowCounter = i % 128;
        int i2 = i % 2;
        SelfieScanModuleRepository providesSelfieScanModuleRepository = delayedOnboardingRepositoryModule.providesSelfieScanModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNull(providesSelfieScanModuleRepository);
        if (i2 == 0) {
            throw null;
        }
        return providesSelfieScanModuleRepository;
    }
}
