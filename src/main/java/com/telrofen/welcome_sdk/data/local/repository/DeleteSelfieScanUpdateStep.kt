/*
 * Runs after DeleteSelfieScanImagesStep has deleted the selfie file, which passes the unchanged
 * entity here through flatMapCompletable; the returned completable is the selfie-scan DAO update.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

/**
 * Persists the entity with its image path cleared.
 */
internal class DeleteSelfieScanUpdateStep(private val repository: DelayedOnboardingRepository) :
    Lambda<CompletableSource>(1),
    kotlin.jvm.functions.Function1<
            SelfieScanEntity,
            CompletableSource,
            > {
    override fun invoke(p1: SelfieScanEntity): CompletableSource {
        // copy leaves p1 untouched and keeps every other field, so the update changes only the
        // image path.
        return p1.copy(imagePath = null)
            .let {
                repository.database.selfieScanDao().update(it)
            }
    }
}
