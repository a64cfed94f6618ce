package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import sr.b_2
import sr.c0_2
import sr.j_2

/**
 * Declared without internal, so unlike most DAOs here it is visible outside the module.
 */
interface ProcessIdDao {

    fun insertProcessId(processIdEntity: ProcessIdEntity): c0_2<Long>

    fun updateProcessId(processIdEntity: ProcessIdEntity): b_2

    fun getProcessId(id: Long): j_2

    fun deleteAll(): b_2
}
