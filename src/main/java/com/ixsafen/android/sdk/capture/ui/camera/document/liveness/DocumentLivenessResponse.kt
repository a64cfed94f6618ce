package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

/**
 * What the document liveness upload gathers: the id of the document the API created for it.
 */
class DocumentLivenessResponse {
    var documentId: String? = null
}
