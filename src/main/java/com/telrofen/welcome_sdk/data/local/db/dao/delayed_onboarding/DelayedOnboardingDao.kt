/*
 * Manages delayed onboarding records: insert emits a Long, lookup by id is a Maybe that may finish
 * empty, and getFlowConfigId resolves an onboarding id to its flow config id as a Single. Besides
 * bulk getAll and deleteAll, single records change through updateDelayedOnboarding and delete.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

internal interface DelayedOnboardingDao {
    fun getAll(): Maybe<List<DelayedOnboardingEntity>>

    fun deleteAll(): Completable

    fun insert(data: DelayedOnboardingEntity): Single<Long>

    fun getDelayedOnboardingById(id: Long): Maybe<DelayedOnboardingEntity>

    fun getFlowConfigId(delayedOnboardingId: Long): Single<Long>

    fun updateDelayedOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): Completable

    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>>

    fun delete(delayedOnboardingEntity: DelayedOnboardingEntity): Completable
}
