package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

/**
 * Deletes the document image file on disk, then stores the entity with its image path cleared.
 */
internal class DeleteDocumentsRemovePathStep(private val repository: DelayedOnboardingRepository) :
    Lambda<CompletableSource>(1),
    kotlin.jvm.functions.Function1<
            DocumentScanEntity,
            CompletableSource,
            > {
    /**
     * Deletes the file at p1.imagePath, then hands DeleteDocumentsUpdateStep the same entity so it
     * can clear the stored path.
     */
    override fun invoke(p1: DocumentScanEntity): CompletableSource {
        val removeFile = Single.fromCallable(DelayedOnboardingDeleteTask(p1, repository, 0))
        return removeFile.flatMapCompletable { DeleteDocumentsUpdateStep(repository).invoke(it as DocumentScanEntity) }
    }

    companion object {
        // The Callable body (DelayedOnboardingDeleteTask): deletes the file(s), then yields the
        // entity unchanged, so the update step still sees the old path(s) when it clears them.
        @JvmStatic
        fun removeFiles(entity: DocumentScanEntity, repository: DelayedOnboardingRepository): DocumentScanEntity {
            DelayedOnboardingRepository.deleteFile(entity.imagePath)
            return entity
        }

        // DelayedOnboardingFunctionAdapter's kind: the emitted value through the captured function.
        @JvmStatic
        fun invokeStep(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
