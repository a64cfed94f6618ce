package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

import com.ixsafen.api.client.data.DocumentCreateResponse

/**
 * Uploads a document liveness capture.
 */
class DocumentLivenessService {
    companion object {
        /**
         * Keeps the id of the document the API created in [response].
         */
        @JvmStatic
        fun onDocumentCreated(service: DocumentLivenessService, response: DocumentLivenessResponse, created: DocumentCreateResponse) {
            response.documentId = created.id
        }
    }
}
