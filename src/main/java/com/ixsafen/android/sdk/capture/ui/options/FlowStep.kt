package com.ixsafen.android.sdk.capture.ui.options

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.utils.CountryCode
import java.io.Serializable

/**
 * One step of a custom flow: a document capture (its type and issuing country) or a face capture.
 */
data class FlowStep(
    val action: FlowAction,
    val documentType: DocumentType? = null,
    val countryCode: CountryCode? = null
) : Serializable

enum class FlowAction {
    CAPTURE_DOCUMENT,
    CAPTURE_FACE_PHOTO,
    CAPTURE_FACE_VIDEO
}
