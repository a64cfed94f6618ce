package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import sr.b_2
import sr.c0_2

/**
 * Insert and clear only. No lookup of a stored result exists here.
 */
internal interface IdScanResultDao {

    fun insertIdScanResult(idScanResult: IdScanResultEntity): c0_2<Long>

    fun deleteAll(): b_2
}
