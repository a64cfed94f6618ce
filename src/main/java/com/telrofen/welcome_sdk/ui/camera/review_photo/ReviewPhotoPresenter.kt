/*
 * Backs the photo review screen with file and event work through the repository. It finds a
 * document type's rounded image in the repository's images directory, sends events tagged with the
 * screen name, and deletes temporary images for some document types.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

class ReviewPhotoPresenter(
        private val mIncodeWelcomeRepository: IncodeWelcomeRepository
) : ReviewPhotoContract.Presenter {

    override fun getImageFile(documentType: DocumentType): File? =
            FileUtils.getFile(
                    mIncodeWelcomeRepository.imagesDirectory,
                    documentType.roundedImageFilename
            )

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        // The screen name goes under the SCREEN_NAME key as the enum constant's name, so
        // ScreenName.QR_TUTORIAL becomes "QR_TUTORIAL".
        val extras = HashMap<String, Any>().apply {
            set(EventValues.SCREEN_NAME.value, screenName.name)
        }
        EventUtils.sendEvent(mIncodeWelcomeRepository, event, module, extras)
    }

    override fun deleteTempFiles(documentType: DocumentType) {
        // Only the plain imageFilename is deleted, not the rounded image that getImageFile reads.
        // Every other document type leaves its files untouched.
        when (documentType) {
            DocumentType.ADDRESS_STATEMENT,
            DocumentType.MEDICAL_DOC,
            DocumentType.OTHER_DOCUMENT_1,
            DocumentType.OTHER_DOCUMENT_2,
            DocumentType.OTHER_DOCUMENT_3 -> {
                // Delete the temporary image of these document types
                FileUtils.deleteFile(
                        mIncodeWelcomeRepository.imagesDirectory,
                        documentType.imageFilename
                )
            }

            else -> {
            }
        }
    }

}
