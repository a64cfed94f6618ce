/*
 * Marks a delayed onboarding entity completed in memory and returns the DAO update for that entity
 * as a CompletableSource.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

import io.reactivex.rxjava3.core.CompletableSource

internal class MarkCompletedMapper(
    private val repository: DelayedOnboardingRepository
) : Function1<DelayedOnboardingEntity, CompletableSource> {
    override fun invoke(entity: DelayedOnboardingEntity): CompletableSource {
        // The DAO is looked up again from the repository's database on each invocation.
        val dao = repository.database.delayedOnboardingDao()
        // Flag the entity as completed before persisting it.
        entity.markCompleted()
        return dao.updateDelayedOnboarding(entity)
    }
}
