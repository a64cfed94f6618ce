/*
 * Write-side access to document scan results: insertDocumentScanResult emits a Long and deleteAll
 * returns a Completable, with no read method here.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface DocumentScanResultDao {
    fun deleteAll(): Completable

    fun insertDocumentScanResult(documentScanResult: DocumentScanResultEntity): Single<Long>
}
