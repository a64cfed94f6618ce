/*
 * Runs after DeleteIdScanImagesStep has deleted both image files, which passes the unchanged
 * entity here through flatMapCompletable; the returned completable is the ID-scan DAO update.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import kotlin.jvm.internal.Lambda
import io.reactivex.rxjava3.core.CompletableSource

/**
 * Persists the entity with both image paths cleared.
 */
internal class DeleteIdScanUpdateStep(private val repository: DelayedOnboardingRepository) :
    Lambda<CompletableSource>(1),
    kotlin.jvm.functions.Function1<
            IdScanEntity,
            CompletableSource,
            > {
    /**
     * Both paths are cleared in one copy, so a single update covers front and back while every
     * other field keeps its value.
     */
    override fun invoke(p1: IdScanEntity): CompletableSource =
        repository.database.idScanDao().update(
            p1.copy(
                frontImagePath = null,
                backImagePath = null,
            ),
        )
}
