/*
 * Builds a MachineLearningConsentPresenter from two providers, one yielding the
 * IncodeWelcomeRepository and one yielding the consent screen's View. get() defers to
 * getPresenter(), which fetches one value from each provider and passes both to the static
 * newInstance() wrapper around the constructor. The static counters stateB and stateD are shared
 * across instances and kept in 0..127 by modulo 128.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import inject.Provider2;

import provider.DependencyProvider;

public final class MachineLearningConsentPresenter_Factory implements Provider2 {
    private static int stateB;
    private static int stateD = 1;
    /**
     * Its get() result is cast to IncodeWelcomeRepository, so any other type makes getPresenter()
     * throw ClassCastException.
     */
    private final DependencyProvider incodeWelcomeRepositoryProvider;
    /**
     * Must likewise supply a MachineLearningConsentContract.View.
     */
    private final DependencyProvider viewProvider;

    @Override
    public final Object get() {
        stateB = (stateD + 3) % 128;
        MachineLearningConsentPresenter presenter = getPresenter();
        int i = stateB + 77;
        stateD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return presenter;
    }

    public final MachineLearningConsentPresenter getPresenter() {
        stateD = (stateB + 73) % 128;
        // Each call builds a new presenter and queries both providers again, repository first and
        // then view, in argument order.
        MachineLearningConsentPresenter newInstance = newInstance((IncodeWelcomeRepository) this.incodeWelcomeRepositoryProvider.get(), (MachineLearningConsentContract.View) this.viewProvider.get());
        int i = stateD + 81;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    public MachineLearningConsentPresenter_Factory(DependencyProvider incodeWelcomeRepositoryProvider, DependencyProvider viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static MachineLearningConsentPresenter_Factory create(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        MachineLearningConsentPresenter_Factory machineLearningConsentPresenter_Factory = new MachineLearningConsentPresenter_Factory(dependencyProvider, dependencyProvider2);
        // Worked example: with stateD at its initial 1, stateB becomes (1 + 117) % 128 = 118.
        stateB = (stateD + 117) % 128;
        return machineLearningConsentPresenter_Factory;
    }

    /**
     * Static, so a presenter can be built from explicit arguments without going through the
     * providers.
     */
    public static MachineLearningConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
        MachineLearningConsentPresenter machineLearningConsentPresenter = new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
        stateB = (stateD + 53) % 128;
        return machineLearningConsentPresenter;
    }
}
