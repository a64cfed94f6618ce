package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import sr.b_2
import sr.c0_2
import sr.j_2

/**
 * Read by a Long sessionConfigId, and changes go through updateSessionConfig with the whole
 * entity.
 */
internal interface SessionConfigDao {
    fun insert(data: SessionConfigEntity): c0_2<Long>

    fun deleteAll(): b_2

    fun getSessionConfigById(sessionConfigId: Long): j_2

    fun updateSessionConfig(sessionConfigEntity: SessionConfigEntity): b_2
}
