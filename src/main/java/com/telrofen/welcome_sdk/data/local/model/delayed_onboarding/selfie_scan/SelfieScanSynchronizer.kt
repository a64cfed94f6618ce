/*
 * Uploads one stored selfie scan and saves the server's answer for it. syncFunction checks for the
 * image file, reads it as a Base64 string, and sends it with the entity's header and capture type
 * through welcomeRepo.addFace. Missing files, bad requests and server errors come back as a
 * ResponseAddFace holding the error, and any other error fails the Single. saveFunction then
 * stores the result through entityRepo under the entity's id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import java.io.File
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SelfieScanSynchronizer(private val welcomeRepo: IncodeWelcomeRepository,
                             private val entityRepo: SelfieScanModuleRepository,
                             private val entity: SelfieScanEntity) : EntitySynchronizer<ResponseAddFace> {

    /**
     * Read once at construction; later changes to the entity do not change isSynced.
     */
    override val isSynced = entity.isSynced

    override fun saveFunction(syncResult: ResponseAddFace) = saveFace(syncResult)

    /**
     * Deferring means the file check and file read run at each subscription rather than when
     * syncFunction is called, so a resubscription checks the file again.
     */
    override fun syncFunction(): Single<ResponseAddFace> = Single.defer { buildSyncFunction() }

    private fun buildSyncFunction(): Single<ResponseAddFace> {
        // Without an image file nothing is uploaded; a failed response is reported instead.
        return if (entity.imagePath.isNullOrEmpty()
                || !File(entity.imagePath!!).exists()) {
            // A file that exists but cannot be read or decoded, including a null bitmap tripping
            // the !!, becomes a MissingFileException in the next step, so it also ends as a
            // response that holds the error.
            Single.just<ResponseAddFace>(ResponseAddFace(MissingFileException()))
        } else Single.fromCallable { BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(entity.imagePath!!))!!) }
                .onErrorResumeNext { e -> Single.error<String>(MissingFileException(e)) }
                .flatMap { base64 ->
                    welcomeRepo.addFace(
                            base64,
                            entity.header,
                            entity.captureType
                    ).firstOrError() }
                .onErrorResumeNext { error ->
                    when {
                        // Bad requests, missing files and server error codes all end the Single
                        // successfully with the error inside the response, so those failures reach
                        // saveFunction; only other errors stay errors.
                        error.isBadRequestError() -> Single.just<ResponseAddFace>(ResponseAddFace(error))
                        error is MissingFileException -> Single.just<ResponseAddFace>(ResponseAddFace(error))
                        ErrorUtils.isServerError(ErrorUtils.errorCodeOf(error)) -> Single.just<ResponseAddFace>(ResponseAddFace(error))
                        else -> Single.error(error)
                    }
                }
    }

    private fun saveFace(face: ResponseAddFace): Completable {
        // The repository call is made only when the Completable is subscribed.
        return Completable.defer { entityRepo.setSelfieScanResult(face, entity.id) }
    }

    companion object {
        // SelfieScanSyncTask: stores the upload answer under the scan's id.
        @JvmStatic
        fun addFaceBridge(synchronizer: SelfieScanSynchronizer, face: ResponseAddFace): Completable =
            synchronizer.entityRepo.setSelfieScanResult(face, synchronizer.entity.id)

        // FunctionDispatcher apply kinds 11-13: the emitted value through the captured function.
        @JvmStatic
        fun invokeMapperBridge(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Does the same thing as invokeMapperBridge: applies the function to the value and returns
         * its result.
         */
        @JvmStatic
        fun applyMapperBridge(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Also just invokes the function on the value.
         */
        @JvmStatic
        fun applyFunctionBridge(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
