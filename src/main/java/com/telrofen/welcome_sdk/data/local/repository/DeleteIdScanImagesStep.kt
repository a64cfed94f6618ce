package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

/**
 * Deletes both ID image files on disk, then stores the entity with both image paths cleared.
 */
internal class DeleteIdScanImagesStep(private val repository: DelayedOnboardingRepository) :
    Lambda<CompletableSource>(1),
    kotlin.jvm.functions.Function1<
            IdScanEntity,
            CompletableSource,
            > {
    /**
     * Deletes both image files, then hands DeleteIdScanUpdateStep the same entity to clear both
     * paths.
     */
    override fun invoke(p1: IdScanEntity): CompletableSource {
        val removeFiles = Single.fromCallable(DelayedOnboardingDeleteTask(p1, repository, 1))
        return removeFiles.flatMapCompletable { DeleteIdScanUpdateStep(repository).invoke(it as IdScanEntity) }
    }

    companion object {
        // The Callable body (DelayedOnboardingDeleteTask): deletes the file(s), then yields the
        // entity unchanged, so the update step still sees the old path(s) when it clears them.
        @JvmStatic
        fun removeFiles(entity: IdScanEntity, repository: DelayedOnboardingRepository): IdScanEntity {
            DelayedOnboardingRepository.deleteFile(entity.frontImagePath)
            DelayedOnboardingRepository.deleteFile(entity.backImagePath)
            return entity
        }

        // DelayedOnboardingFunctionAdapter's kind: the emitted value through the captured function.
        @JvmStatic
        fun invokeStep(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
