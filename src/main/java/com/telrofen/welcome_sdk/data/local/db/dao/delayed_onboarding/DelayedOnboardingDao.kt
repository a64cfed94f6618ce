package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import sr.b_2
import sr.c0_2
import sr.j_2

internal interface DelayedOnboardingDao {
    fun getAll(): j_2

    fun deleteAll(): b_2

    fun insert(data: DelayedOnboardingEntity): c0_2<Long>

    fun getDelayedOnboardingById(id: Long): j_2

    /**
     * Maps an onboarding id to its flow config id, which FlowConfigDao.getFlowConfigById and
     * FlowModulesDao.getFlowModulesByConfigId take.
     */
    fun getFlowConfigId(delayedOnboardingId: Long): c0_2<Long>

    fun updateDelayedOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): b_2

    fun getCompletedUnsyncedOnboardings(): c0_2<List<DelayedOnboardingEntity>>
}
