package com.telrofen.welcome_sdk.commons.utils

import android.content.Intent
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Reads the values the SDK's screens are started with from their intent.
 */
object IntentUtils {

    /** Extra under which a screen gets the type of document it works on. */
    const val EXTRA_DOCUMENT_TYPE = "documentType"

    /** The document type the intent carries; a screen started without one fails here. */
    @JvmStatic
    fun getDocumentType(intent: Intent): DocumentType =
        intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentType
}
