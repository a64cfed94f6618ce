package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import kotlin.jvm.internal.Lambda
import sr.f_2

/**
 * Deletes the selfie image file on disk, then stores the entity with its image path cleared.
 */
internal class DeleteSelfieScanImagesStep(private val repository: DelayedOnboardingRepository) :
    Lambda<f_2>(1),
    kotlin.jvm.functions.Function1<
            SelfieScanEntity,
            f_2,
            > {
    /**
     * Deletes the selfie file, then hands DeleteSelfieScanUpdateStep the same entity to clear its
     * stored path.
     */
    override fun invoke(p1: SelfieScanEntity): f_2 {
        val removeFile = gs.c_2(
            {
                DelayedOnboardingRepository.deleteFile(p1.imagePath)
                // The block yields p1 unchanged, so the old image path is still set when the
                // update step clears it.
                p1
            },
            2,
        )
        return bs.c_2(4, removeFile, DeleteSelfieScanUpdateStep(repository))
    }
}
