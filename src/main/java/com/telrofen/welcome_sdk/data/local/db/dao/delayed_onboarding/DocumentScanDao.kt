/*
 * Stores document scan entities: insert emits a Long, lookup by id is a Maybe that may finish
 * empty, and getFilesForDeletion returns a Single list, the same method set IdScanDao offers.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Maybe

internal interface DocumentScanDao {

    fun insertDocumentScan(documentScanEntity: DocumentScanEntity): Single<Long>

    fun update(documentScanEntity: DocumentScanEntity): Completable

    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity>

    fun deleteAll(): Completable

    fun getFilesForDeletion(): Single<List<DocumentScanEntity>>
}
