package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Nothing here reads a result back. Only insert and clear-all exist.
 */
internal interface SelfieScanResultDao {

    /** Insert the selfieScanResult entity in the database **/
    fun insertSelfieScanResult(selfieScanResult: SelfieScanResultEntity): Single<Long>

    /** Delete all selfieScanResult entities in the database **/
    fun deleteAll(): Completable
}
