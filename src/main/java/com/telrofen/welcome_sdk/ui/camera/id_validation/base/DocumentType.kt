package com.telrofen.welcome_sdk.ui.camera.id_validation.base

/**
 * The kind of document (or document side) being captured.
 */
enum class DocumentType {
    NONE,
    FRONT_ID,
    BACK_ID,
    ADDRESS_STATEMENT,
    PAYMENT_PROOF,
    MEDICAL_DOC,
    OTHER_DOCUMENT_1,
    OTHER_DOCUMENT_2,
    OTHER_DOCUMENT_3,
    PASSPORT;

    /** The file (in the repository's images directory) the capture saves this document's picture to. */
    val imageFilename: String
        get() = name.lowercase() + ".jpg"

    /** The file of the picture with rounded corners that the review screens show. */
    val roundedImageFilename: String
        get() = name.lowercase() + "_rounded.jpg"

    /** The upload's `type` value for this document: its constant's name (the callers give no other). */
    val documentTypeString: String
        get() = name

    /** The upload's `format` value: the subtype of the content type the file is sent as ("image/jpeg" gives "jpeg"). */
    fun getSubtypeString(contentType: String): String = contentType.substringAfter('/')
}
