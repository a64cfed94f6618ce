package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import kotlin.jvm.functions.Function1
import sr.CompletableSource

internal class DocumentScanUpdateFunction(
    private val repository: DocumentScanModuleRepository
) : Function1<DocumentScanEntity, CompletableSource> {

    override fun invoke(p1: DocumentScanEntity) = p1.updateEntity()

    /**
     * Only uploadStatus changes to true; every other field is copied unchanged, and the passed
     * entity is not modified.
     */
    private fun DocumentScanEntity.updateEntity() =
        repository.Db.documentScanDao
            .update(copy(uploadStatus = true))

}
