package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import sr.b_2
import sr.c0_2

/**
 * Nothing here reads a result back. Only insert and clear-all exist.
 */
internal interface SelfieScanResultDao {

    /** Insert the selfieScanResult entity in the database **/
    fun insertSelfieScanResult(selfieScanResult: SelfieScanResultEntity): c0_2<Long>

    /** Delete all selfieScanResult entities in the database **/
    fun deleteAll(): b_2
}
