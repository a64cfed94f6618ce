package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import sr.b_2
import sr.c0_2
import sr.j_2

/**
 * Pairs with SelfieScanResultDao, which stores the scan results separately.
 */
internal interface SelfieScanDao {

    /** Insert an entity in the Selfie Scan table in the Local Room Database **/
    fun insertSelfieScan(selfieScanEntity: SelfieScanEntity): c0_2<Long>

    /** Get a specific item in SelfieScanEntity based on a certain ID **/
    fun getSelfieScanById(id: Long): j_2

    /** Delete everything in the Selfie Scan table in the Local Room Database **/
    fun deleteAll(): b_2

    /** Update the selfieScanEntity entity **/
    fun update(selfieScanEntity: SelfieScanEntity): b_2

    /**
     * Yields whole SelfieScanEntity rows rather than paths, and callers read which files to remove
     * from each entity.
     */
    fun getFilesForDeletion(): c0_2<List<SelfieScanEntity>>
}
