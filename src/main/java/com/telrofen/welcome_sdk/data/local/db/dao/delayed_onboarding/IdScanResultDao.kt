/*
 * ID scan results can only be inserted, emitting a Long, or cleared in bulk with deleteAll; there
 * is no read method.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface IdScanResultDao {

    fun insertIdScanResult(idScanResult: IdScanResultEntity): Single<Long>

    fun deleteAll(): Completable
}
