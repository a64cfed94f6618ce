package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

/**
 * Deletes the selfie image file on disk, then stores the entity with its image path cleared.
 */
internal class DeleteSelfieScanImagesStep(private val repository: DelayedOnboardingRepository) :
    Lambda<CompletableSource>(1),
    kotlin.jvm.functions.Function1<
            SelfieScanEntity,
            CompletableSource,
            > {
    /**
     * Deletes the selfie file, then hands DeleteSelfieScanUpdateStep the same entity to clear its
     * stored path.
     */
    override fun invoke(p1: SelfieScanEntity): CompletableSource {
        val removeFile = Single.fromCallable(DelayedOnboardingDeleteTask(p1, repository, 2))
        return removeFile.flatMapCompletable { DeleteSelfieScanUpdateStep(repository).invoke(it as SelfieScanEntity) }
    }

    companion object {
        // The Callable body (DelayedOnboardingDeleteTask): deletes the file(s), then yields the
        // entity unchanged, so the update step still sees the old path(s) when it clears them.
        @JvmStatic
        fun removeFiles(entity: SelfieScanEntity, repository: DelayedOnboardingRepository): SelfieScanEntity {
            DelayedOnboardingRepository.deleteFile(entity.imagePath)
            return entity
        }

        // DelayedOnboardingFunctionAdapter's kind: the emitted value through the captured function.
        @JvmStatic
        fun invokeStep(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
