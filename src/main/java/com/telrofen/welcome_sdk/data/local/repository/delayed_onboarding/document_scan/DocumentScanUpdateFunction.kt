package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import kotlin.jvm.functions.Function1
import io.reactivex.rxjava3.core.CompletableSource

internal class DocumentScanUpdateFunction(
    private val repository: DocumentScanModuleRepository
) : Function1<DocumentScanEntity, CompletableSource> {

    override fun invoke(p1: DocumentScanEntity) = p1.updateEntity()

    /**
     * Only isSynced (the upload status) changes to true; every other field is copied unchanged, and the passed
     * entity is not modified.
     */
    private fun DocumentScanEntity.updateEntity() =
        repository.database.documentScanDao()
            .update(copy(isSynced = true))

}
