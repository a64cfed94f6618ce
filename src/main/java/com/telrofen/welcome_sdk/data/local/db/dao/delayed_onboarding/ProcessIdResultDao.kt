package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity
import sr.b_2
import sr.c0_2

/**
 * Also lacks internal, so it is visible outside the module. It offers only insert and clear-all.
 */
interface ProcessIdResultDao {

    fun deleteAll(): b_2

    fun insertProcessIdResult(processIdResult: ProcessIdResultEntity): c0_2<Long>
}
