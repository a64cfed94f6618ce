package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

import com.ixsafen.api.client.data.DocumentMediaUploadResponse

/**
 * What the document liveness upload gathers: the id of the document the API created for it.
 */
class DocumentLivenessResponse {
    var documentId: String? = null

    /** The API's answers to the capture's three media uploads, in upload order. */
    var firstUploadResponse: DocumentMediaUploadResponse? = null
    var secondUploadResponse: DocumentMediaUploadResponse? = null
    var thirdUploadResponse: DocumentMediaUploadResponse? = null
}
