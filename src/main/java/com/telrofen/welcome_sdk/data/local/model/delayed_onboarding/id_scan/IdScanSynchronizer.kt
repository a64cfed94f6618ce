package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

/**
 * Uploads an ID captured offline: the front side, then the back side, and stores both answers
 * as the scan's result (IdScanSyncTask and IdScanPairSyncTask run its steps).
 */
class IdScanSynchronizer internal constructor(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: IdScanModuleRepository,
    private val entity: IdScanEntity,
) : EntitySynchronizer<Pair<ResponseIdScan, ResponseIdScan>> {

    /**
     * Read once at construction, like the other synchronizers.
     */
    override val isSynced: Boolean = entity.isSynced

    override fun syncFunction(): Single<Pair<ResponseIdScan, ResponseIdScan>> =
        Single.defer { buildSyncFlowStatic(this) }

    override fun saveFunction(syncResult: Pair<ResponseIdScan, ResponseIdScan>): Completable =
        Completable.defer { IdScanPairSyncTask(syncResult, this, 0).call() as Completable }

    // The front goes first; the back is uploaded once the front's answer is in.
    private fun buildSyncFlow(): Single<Pair<ResponseIdScan, ResponseIdScan>> =
        Single.defer { IdScanSyncTask(this, 1).call() as Single<ResponseIdScan> }
            .flatMap { front ->
                Single.defer { IdScanSyncTask(this, 0).call() as Single<ResponseIdScan> }
                    .map { back -> Pair(front, back) }
            }

    // Uploads one side. Without its image file nothing is uploaded; a missing file, a bad request
    // or a server error becomes a response holding the error, so the sync goes on; any other
    // error fails it.
    private fun uploadSide(path: String?, back: Boolean): Single<ResponseIdScan> {
        if (path.isNullOrEmpty() || !File(path).exists()) {
            return Single.just(ResponseIdScan(MissingFileException(), null))
        }
        val request = UploadIdScanRequest(File(path), 0, CaptureType.AUTO, null, false)
        val upload = if (back) welcomeRepo.sendBackIdScan(request) else welcomeRepo.sendFrontIdScan(request)
        return upload.firstOrError()
            .onErrorResumeNext { error ->
                if (error.isBadRequestError() || error is MissingFileException ||
                    ErrorUtils.isServerError(ErrorUtils.errorCodeOf(error))
                ) {
                    Single.just(ResponseIdScan(error, null))
                } else {
                    Single.error(error)
                }
            }
    }

    companion object {
        @JvmStatic
        fun syncFrontId(synchronizer: IdScanSynchronizer): Single<ResponseIdScan> =
            synchronizer.uploadSide(synchronizer.entity.frontImagePath, false)

        @JvmStatic
        fun syncBackId(synchronizer: IdScanSynchronizer): Single<ResponseIdScan> =
            synchronizer.uploadSide(synchronizer.entity.backImagePath, true)

        @JvmStatic
        fun buildSyncFlowStatic(synchronizer: IdScanSynchronizer): Single<Pair<ResponseIdScan, ResponseIdScan>> =
            synchronizer.buildSyncFlow()

        @JvmStatic
        fun saveCompletableFor(pair: Pair<ResponseIdScan, ResponseIdScan>, synchronizer: IdScanSynchronizer): Completable =
            synchronizer.entityRepo.saveIdScanResult(pair.first, pair.second, synchronizer.entity.id)

        // IdScanFunctionAdapter's kinds: the emitted value through the captured function.
        @JvmStatic
        fun applyToSingleStatic(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyToPair(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapToPairChecked(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapToPair(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapToPairLazy(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyToSingle(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
