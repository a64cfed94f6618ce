/*
 * Uploads one stored document scan, turns the outcome into a WrappedResponseDocumentScan and then
 * saves that result. syncFunction first checks for the image file. It then calls sendDocumentScan,
 * and after a successful upload of an address statement or a medical document it makes a follow-up
 * call whose output is paired with the upload response. Bad-request errors, and errors whose code
 * ErrorUtils treats as a server error, become results instead of failures. saveFunction hands any
 * result it is given to the entity repository, keyed by the entity's id and document type.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class DocumentScanSynchronizer internal constructor(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
) : EntitySynchronizer<WrappedResponseDocumentScan> {

    /**
     * Read once at construction, so later changes to entity.isSynced are not reflected here.
     */
    override val isSynced: Boolean = entity.isSynced

    override fun syncFunction(): Single<out WrappedResponseDocumentScan> {
        // Deferring runs the file check and the entity reads at subscription, and again on each
        // resubscription.
        return Single.defer {
            val filePath = entity.imagePath

            // A null, empty or nonexistent path skips the network entirely and emits a normal
            // value that carries MissingFileException, so subscribers see a result rather than a
            // Single error.
            if (filePath.isNullOrEmpty() || !File(filePath).exists()) {
                return@defer Single.just(
                    WrappedResponseDocumentScan(
                        null, MissingFileException(), 0
                    )
                )
            }

            // singleOrError fails the chain if the upload source ends without emitting a value.
            welcomeRepo.sendDocumentScan(
                entity.documentType,
                File(filePath),
                entity.name,
                null,
                0
            )
                .singleOrError()
                .flatMap { responseSuccess ->
                    if (responseSuccess.isSuccess) {
                        // This branch runs only for successful uploads. For example,
                        // ADDRESS_STATEMENT makes two more calls, while other types get a null
                        // second element in the pair.
                        return@flatMap when (entity.documentType) {
                            DocumentType.ADDRESS_STATEMENT -> processAddressDocument(responseSuccess)
                            DocumentType.MEDICAL_DOC -> processMedicalDocument(responseSuccess)
                            else -> Single.just(
                                WrappedResponseDocumentScan(
                                    Pair(responseSuccess, null), null, 0
                                )
                            )
                        }
                    }

                    // An unsuccessful response is still a result, with no follow-up data.
                    return@flatMap Single.just(
                        WrappedResponseDocumentScan(
                            Pair(responseSuccess, null), null, 0
                        )
                    )
                }
                .onErrorResumeNext { throwable ->
                    // Bad requests and handled error codes become a result instead of a failed sync
                    if (throwable.isBadRequestError() ||
                        ErrorUtils.isServerError(ErrorUtils.errorCodeOf(throwable))
                    ) {
                        // Follow-up calls sit inside the flatMap, so their failures are also
                        // filtered here.
                        return@onErrorResumeNext Single.just(WrappedResponseDocumentScan(null, throwable, 0))
                    }
                    // Any other throwable fails the sync.
                    return@onErrorResumeNext Single.error(throwable)
                }
        }
    }

    /**
     * The parsed medical document becomes the second element of the pair.
     */
    private fun processMedicalDocument(responseSuccess: ResponseSuccess) =
        welcomeRepo.processMedicalDoc()
            .singleOrError()
            .map { medicalDoc ->
                WrappedResponseDocumentScan(
                    Pair(responseSuccess, medicalDoc), null, 0
                )
            }

    /**
     * The value from processAddressStatement is discarded, but OCR data is fetched only after that
     * call succeeds.
     */
    private fun processAddressDocument(responseSuccess: ResponseSuccess) =
        welcomeRepo.processAddressStatement()
            .singleOrError()
            .flatMap {
                // Uses the repository's current token at the moment the previous step emits.
                welcomeRepo.fetchOCRData(welcomeRepo.token)
                    .singleOrError()
            }
            .map { ocrData ->
                WrappedResponseDocumentScan(
                    Pair(responseSuccess, ocrData), null, 0
                )
            }

    override fun saveFunction(syncResult: WrappedResponseDocumentScan): Completable {
        return saveDocumentScan(syncResult)
    }

    /**
     * Deferring delays saveScan until the Completable is subscribed.
     */
    private fun saveDocumentScan(scanData: WrappedResponseDocumentScan): Completable {
        return Completable.defer {
            entityRepo.saveScan(entity.id, entity.documentType, scanData)
        }
    }

    companion object {
        // DocumentScanSyncTask: the deferred upload of the scan.
        @JvmStatic
        fun forwardBuildChain(synchronizer: DocumentScanSynchronizer): Single<out WrappedResponseDocumentScan> =
            synchronizer.syncFunction()

        // FunctionDispatcher apply kinds 2-6: the emitted value through the captured function.
        @JvmStatic
        fun invokeForScan(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        /**
         * Like invokeForScan and the helpers below, this only applies the function to the value
         * and returns the result.
         */
        @JvmStatic
        fun forwardSyncFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun forwardMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun forwardMedicalMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun forwardScanMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)
    }
}
