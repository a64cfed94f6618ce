/*
 * Builds a DocumentScanModuleRepository. get calls getCm, which casts the dbProvider value to
 * DelayedOnboardingDatabase and passes it, with the stored module, to the static
 * providesDocumentScanModuleRepository. There the module creates the repository and Dagger's
 * checkNotNull refuses null. Each get repeats the fetch and the module call.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import dagger.internal.Preconditions;
import jq.c_2;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements c_2 {
    private final DelayedOnboardingRepositoryModule module;
    private final ku.a_2 dbProvider;
    // Counters that steer the parity checks below.
    private static int flowCounter = 1;
    private static int flowState;

    @Override
    public final Object get() {
        // flowState begins at 0 and flowCounter at 1, and each update adds an odd constant to the
        // opposite field, so flowState stays even, i is odd and i1 is 1. i1 is captured before
        // getCm rewrites the counters.
        int i = flowState + 41;
        flowCounter = i % 128;
        int i1 = i % 2;
        DocumentScanModuleRepository cm2 = getCm();
        if (i1 == 0) {
            int unused = 7 / 0;
        }
        return cm2;
    }

    public final DocumentScanModuleRepository getCm() {
        flowState = (flowCounter + 79) % 128;
        DocumentScanModuleRepository providesDocumentScanModuleRepository = providesDocumentScanModuleRepository(this.module, (DelayedOnboardingDatabase) this.dbProvider.get());
        flowState = (flowCounter + 67) % 128;
        return providesDocumentScanModuleRepository;
    }

    public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        this.module = delayedOnboardingRepositoryModule;
        this.dbProvider = dependencyProvider;
    }

    public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, ku.a_2 dependencyProvider) {
        DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory = new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(delayedOnboardingRepositoryModule, dependencyProvider);
        flowState = (flowCounter + 93) % 128;
        return delayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
    }

    public static DocumentScanModuleRepository providesDocumentScanModuleRepository(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, DelayedOnboardingDatabase delayedOnboardingDatabase) {
        // The same parity rule holds, so flowState is even, i is odd and i1 is 1. Traced from a
        // fresh start through get, flowState is 120, so i is 235 and flowCounter becomes 107.
        int i = flowState + 115;
        flowCounter = i % 128;
        int i1 = i % 2;
        DocumentScanModuleRepository providesDocumentScanModuleRepository = delayedOnboardingRepositoryModule.providesDocumentScanModuleRepository(delayedOnboardingDatabase);
        Preconditions.checkNotNull(providesDocumentScanModuleRepository);
        if (i1 == 0) {
            int unused = 73 / 0;
        }
        flowState = (flowCounter + 93) % 128;
        return providesDocumentScanModuleRepository;
    }
}
