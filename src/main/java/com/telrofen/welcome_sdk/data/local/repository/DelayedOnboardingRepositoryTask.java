/*
 * Wraps a DelayedOnboardingRepository as a Callable whose call() returns the result of the static
 * createCompletable helper, so that result is built only when called.
 */
package com.telrofen.welcome_sdk.data.local.repository;

import java.util.concurrent.Callable;

public final class DelayedOnboardingRepositoryTask implements Callable {
    public final int index;
    public final DelayedOnboardingRepository repository;

    public DelayedOnboardingRepositoryTask(DelayedOnboardingRepository delayedOnboardingRepository, int i) {
        this.index = i;
        this.repository = delayedOnboardingRepository;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.index;
        // The index is not used to choose the path.
        return DelayedOnboardingRepository.createCompletable(this.repository);
    }
}
