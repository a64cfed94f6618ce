package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File

class ReviewPhotoContract {
    interface View : BaseView

    interface Presenter {
        /** The captured picture of the document (its rounded version), null when there is none. */
        fun getImageFile(documentType: DocumentType): File?

        fun sendEvent(event: Event, module: Modules, screenName: ScreenName)

        /** Removes the capture's temporary picture once it is no longer reviewed. */
        fun deleteTempFiles(documentType: DocumentType)
    }
}
