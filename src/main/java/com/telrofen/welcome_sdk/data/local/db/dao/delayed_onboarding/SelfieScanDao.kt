package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

/**
 * Pairs with SelfieScanResultDao, which stores the scan results separately.
 */
internal interface SelfieScanDao {

    /** Insert an entity in the Selfie Scan table in the Local Room Database **/
    fun insertSelfieScan(selfieScanEntity: SelfieScanEntity): Single<Long>

    /** Get a specific item in SelfieScanEntity based on a certain ID **/
    fun getSelfieScanById(id: Long): Maybe<SelfieScanEntity>

    /** Delete everything in the Selfie Scan table in the Local Room Database **/
    fun deleteAll(): Completable

    /** Update the selfieScanEntity entity **/
    fun update(selfieScanEntity: SelfieScanEntity): Completable

    /**
     * Yields whole SelfieScanEntity rows rather than paths, and callers read which files to remove
     * from each entity.
     */
    fun getFilesForDeletion(): Single<List<SelfieScanEntity>>
}
