package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import kotlin.jvm.internal.Lambda
import sr.f_2

/**
 * Deletes the document image file on disk, then stores the entity with its image path cleared.
 */
internal class DeleteDocumentsRemovePathStep(private val repository: DelayedOnboardingRepository) :
    Lambda<f_2>(1),
    kotlin.jvm.functions.Function1<
            DocumentScanEntity,
            f_2,
            > {
    /**
     * Deletes the file at p1.imagePath, then hands DeleteDocumentsUpdateStep the same entity so it
     * can clear the stored path.
     */
    override fun invoke(p1: DocumentScanEntity): f_2 {
        val removeFile = gs.c_2(
            {
                DelayedOnboardingRepository.deleteFile(p1.imagePath)
                // The block yields p1 unchanged, so the old image path is still set when the
                // update step clears it.
                p1
            },
            2,
        )
        return bs.c_2(4, removeFile, DeleteDocumentsUpdateStep(repository))
    }
}
