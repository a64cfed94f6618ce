/*
 * Builds a ProcessIdModuleRepository. get calls getCm, which casts the dbProvider value to
 * DelayedOnboardingDatabase and passes it, with the stored module, to the static
 * providesProcessIdModuleRepository. There the module creates the repository and Dagger's
 * checkNotNull rejects null. The static counters are read and rewritten by every method, including
 * between the repository call and the parity test in getCm.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import dagger.internal.Preconditions;
import jq.c_2;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements c_2 {
    private final ku.a_2 dbProvider;
    private final DelayedOnboardingRepositoryModule module;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowCounter stays odd and flowState stays even, because they start at 1 and 0 and every
        // assignment sets one field to the other plus an odd constant. From a fresh start
        // flowCounter becomes 91 here.
        flowCounter = (flowState + 91) % 128;
        ProcessIdModuleRepository cm2 = getCm();
        flowState = (flowCounter + 83) % 128;
        return cm2;
    }

    public final ProcessIdModuleRepository getCm() {
        // Because flowState is even, i is odd and the else branch builds the repository.
        int i = flowState + 93;
        flowCounter = i % 128;
        ProcessIdModuleRepository providesProcessIdModuleRepository;
        if (i % 2 == 0) {
            providesProcessIdModuleRepository = providesProcessIdModuleRepository(this.module, (DelayedOnboardingDatabase) this.dbProvider.get());
            int unused = 7 / 0;
        } else {
            providesProcessIdModuleRepository = providesProcessIdModuleRepository(this.module, (DelayedOnboardingDatabase) this.dbProvider.get());
        }
        // This reads flowState as providesProcessIdModuleRepository rewrote it, for example 118 on
        // a fresh start, which gives i1 = 215 and flowCounter 87. i1 is odd whatever the value.
        int i1 = flowState + 97;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return providesProcessIdModuleRepository;
    }

    public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = dependencyProvider;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(delayedOnboardingRepositoryModule, dependencyProvider);
        flowCounter = (flowState + 71) % 128;
        return delayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
    }

    public static ProcessIdModuleRepository providesProcessIdModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        flowState = (flowCounter + 29) % 128;
        ProcessIdModuleRepository providesProcessIdModuleRepository = delayedOnboardingRepositoryModule.providesProcessIdModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNull(providesProcessIdModuleRepository);
        // flowCounter is odd, so i is even and the checked repository is returned. With
        // flowCounter at 93, flowState ends at 118.
        int i = flowCounter + 25;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return providesProcessIdModuleRepository;
    }
}
