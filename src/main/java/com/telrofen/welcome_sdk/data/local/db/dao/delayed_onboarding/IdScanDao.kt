/*
 * Stores ID scan entities: insertIdScan emits a Long, getIdScanById is a Maybe that may finish
 * empty, update and deleteAll return Completable, and getFilesForDeletion returns a Single list.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

internal interface IdScanDao {

    fun getIdScanById(id: Long): Maybe<IdScanEntity>

    fun insertIdScan(idScanEntity: IdScanEntity): Single<Long>

    fun deleteAll(): Completable

    fun update(scanEntity: IdScanEntity): Completable

    fun getFilesForDeletion(): Single<List<IdScanEntity>>
}
