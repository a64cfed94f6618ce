package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import kotlin.jvm.internal.Lambda
import sr.f_2

/**
 * Deletes both ID image files on disk, then stores the entity with both image paths cleared.
 */
internal class DeleteIdScanImagesStep(private val repository: DelayedOnboardingRepository) :
    Lambda<f_2>(1),
    kotlin.jvm.functions.Function1<
            IdScanEntity,
            f_2,
            > {
    /**
     * Deletes both image files, then hands DeleteIdScanUpdateStep the same entity to clear both
     * paths.
     */
    override fun invoke(p1: IdScanEntity): f_2 {
        val removeFiles = gs.c_2(
            {
                DelayedOnboardingRepository.deleteFile(p1.frontImagePath)
                DelayedOnboardingRepository.deleteFile(p1.backImagePath)
                // The block yields p1 unchanged, so the update step still receives both original
                // paths and clears them in one update.
                p1
            },
            2,
        )
        return bs.c_2(4, removeFiles, DeleteIdScanUpdateStep(repository))
    }
}
