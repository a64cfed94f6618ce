package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import sr.b_2
import sr.c0_2

/**
 * Results are only inserted and cleared with deleteAll. No lookup or update exists here.
 */
internal interface DocumentScanResultDao {
    fun deleteAll(): b_2

    fun insertDocumentScanResult(documentScanResult: DocumentScanResultEntity): c0_2<Long>
}
