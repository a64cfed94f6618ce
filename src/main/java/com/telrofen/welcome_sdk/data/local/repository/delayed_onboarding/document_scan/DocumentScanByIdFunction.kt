package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import kotlin.jvm.functions.Function1
import io.reactivex.rxjava3.core.CompletableSource

/**
 * Meant as a flatMap step: each upstream Long starts a fresh lookup and update of the same stored
 * scan.
 */
internal class DocumentScanByIdFunction(
    private val repository: DocumentScanModuleRepository,
    private val documentScanId: Long
) : Function1<Long, CompletableSource> {

    override fun invoke(p1: Long) = p1.saveDocumentScan()

    // The emitted value is ignored; the scan is looked up by the id given at construction.
    private fun Long.saveDocumentScan(): CompletableSource {
        return repository.database.documentScanDao()
            .getDocumentScanById(documentScanId)
            .flatMapCompletable(DocumentScanUpdateFunction(repository)::invoke)
    }

}
