package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity

import sr.f_2

internal class MarkCompletedMapper(
    private val repository: DelayedOnboardingRepository
) : Function1<DelayedOnboardingEntity, f_2> {
    override fun invoke(entity: DelayedOnboardingEntity): f_2 {
        val dao = repository.getDatabase().delayedOnboardingDao()
        // Flag the entity as completed before persisting it.
        entity.markCompleted()
        return dao.updateDelayedOnboarding(entity)
    }
}
