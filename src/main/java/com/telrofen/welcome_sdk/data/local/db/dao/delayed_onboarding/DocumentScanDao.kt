package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import sr.b_2
import sr.c0_2
import sr.j_2

internal interface DocumentScanDao {

    fun insertDocumentScan(documentScanEntity: DocumentScanEntity): c0_2<Long>

    fun update(documentScanEntity: DocumentScanEntity): b_2

    fun getDocumentScanById(id: Long): j_2

    /**
     * Yields whole entities, not file paths, so callers read what to delete from each
     * DocumentScanEntity.
     */
    fun getFilesForDeletion(): c0_2<List<DocumentScanEntity>>
}
