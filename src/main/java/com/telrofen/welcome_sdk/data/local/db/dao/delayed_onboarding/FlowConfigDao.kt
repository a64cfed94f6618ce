package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import sr.b_2
import sr.c0_2
import sr.j_2

internal interface FlowConfigDao {
    fun insert(data: FlowConfigEntity): c0_2<Long>

    fun deleteAll(): b_2

    /**
     * flowConfigId is the value that DelayedOnboardingDao.getFlowConfigId yields for an
     * onboarding.
     */
    fun getFlowConfigById(flowConfigId: Long): j_2
}
