package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.IdScan.ScanStep
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

/**
 * Feeds the referred-to-executive screen: the scanned ID's type, each side's scan status and the
 * pictures the capture stored.
 */
class ReferredToExecutivePresenter(
    private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
    private val mView: ReferredToExecutiveContract.View
) {

    /** Shows the results for the ID that was scanned (an ID card unless a passport was chosen). */
    fun init() {
        mView.showResults(mIncodeWelcomeRepository.getIdType(IdCategory.FIRST) ?: IdType.ID)
    }

    /** The front side's scan status (0: valid); -1 when no front side was stored. */
    fun getFrontIdResult(): Int = mIncodeWelcomeRepository.idFrontResult?.idScanStatus ?: -1

    /** The back side's scan status (0: valid); -1 when no back side was stored. */
    fun getBackIdResult(): Int = mIncodeWelcomeRepository.idBackResult?.idScanStatus ?: -1

    /** The stored (rounded) picture of the given ID side; a passport has only its front. */
    fun getImageFile(idType: IdType, scanStep: ScanStep): File {
        val documentType = when {
            idType == IdType.PASSPORT -> DocumentType.PASSPORT
            scanStep == ScanStep.BACK -> DocumentType.BACK_ID
            else -> DocumentType.FRONT_ID
        }
        return File(mIncodeWelcomeRepository.imagesDirectory, documentType.roundedImageFilename)
    }
}
