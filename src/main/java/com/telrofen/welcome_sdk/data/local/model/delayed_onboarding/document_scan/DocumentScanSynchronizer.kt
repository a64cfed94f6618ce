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
import sr.b_2
import sr.c0_2

class DocumentScanSynchronizer internal constructor(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: DocumentScanModuleRepository,
    private val entity: DocumentScanEntity
) : EntitySynchronizer {

    /**
     * Read once when the synchronizer is built; later changes to the entity are not reflected.
     */
    override val isSynced: Boolean = entity.isSynced()

    override fun syncFunction(): c0_2<out WrappedResponseDocumentScan> {
        return c0_2.defer {
            val filePath = entity.filePath()

            // An empty or nonexistent path is returned as a result carrying MissingFileException,
            // so no upload is attempted.
            if (filePath.isNullOrEmpty() || !File(entity.filePath()).exists()) {
                return@defer c0_2.f(
                    WrappedResponseDocumentScan(
                        error = MissingFileException()
                    )
                )
            }

            welcomeRepo.sendDocumentScan(
                entity.documentType(),
                File(entity.filePath()),
                entity.side(),
                null,
                0
            )
                .singleOrError()
                .flatMap { responseSuccess ->
                    if (responseSuccess.isSuccess) {
                        // Only address statements and medical documents need a follow-up call;
                        // every other type returns the upload response with no second value.
                        return@flatMap when (entity.documentType()) {
                            DocumentType.ADDRESS_STATEMENT -> processAddressDocument(responseSuccess)
                            DocumentType.MEDICAL_DOC -> processMedicalDocument(responseSuccess)
                            else -> c0_2.f(
                                WrappedResponseDocumentScan(
                                    Pair(responseSuccess, null)
                                )
                            )
                        }
                    }

                    // An unsuccessful upload is still returned as a result, with no follow-up
                    // processing.
                    return@flatMap c0_2.f(
                        WrappedResponseDocumentScan(
                            Pair(responseSuccess, null)
                        )
                    )
                }
                .onErrorResumeNext { throwable ->
                    // Bad requests and handled error codes become a result instead of a failed sync
                    if (throwable.isBadRequestError() ||
                        ErrorUtils.isHandledErrorCode(ErrorUtils.getErrorCode(throwable))
                    ) {
                        return@onErrorResumeNext c0_2.f(WrappedResponseDocumentScan(error = throwable))
                    }
                    // Any other error is passed on unchanged, so the sync fails.
                    return@onErrorResumeNext c0_2.c(throwable)
                }
        }
    }

    private fun processMedicalDocument(responseSuccess: ResponseSuccess) =
        welcomeRepo.processMedicalDoc()
            .singleOrError()
            .map { medicalDoc ->
                WrappedResponseDocumentScan(
                    Pair(responseSuccess, medicalDoc)
                )
            }

    private fun processAddressDocument(responseSuccess: ResponseSuccess) =
        welcomeRepo.processAddressStatement()
            .singleOrError()
            .flatMap {
                // OCR data is fetched only after the address statement has been processed, using
                // the repository's current token.
                welcomeRepo.fetchOCRData(welcomeRepo.token)
                    .singleOrError()
            }
            .map { ocrData ->
                WrappedResponseDocumentScan(
                    Pair(responseSuccess, ocrData)
                )
            }

    override fun saveFunction(saveData: Any?): b_2 {
        // saveData must be a WrappedResponseDocumentScan; any other value, including null, makes
        // the cast throw.
        return saveDocumentScan(saveData as WrappedResponseDocumentScan)
    }

    private fun saveDocumentScan(scanData: WrappedResponseDocumentScan): b_2 {
        return b_2.defer {
            // The scan result is saved under the entity's id and document type.
            entityRepo.saveScan(entity.id(), entity.documentType(), scanData)
        }
    }
}
