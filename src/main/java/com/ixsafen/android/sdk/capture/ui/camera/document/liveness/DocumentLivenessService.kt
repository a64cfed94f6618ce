package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiService
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.api.client.data.DocumentCreateResponse
import com.ixsafen.api.client.data.DocumentMediaUploadResponse
import java.io.File
import timber.log.Timber

/**
 * Uploads a document liveness capture.
 */
class DocumentLivenessService(
    private val ixsafenApiService: IxsafenApiService,
    private val schedulersProvider: SchedulersProvider
) {
    companion object {
        /**
         * Keeps the id of the document the API created in [response].
         */
        @JvmStatic
        fun onDocumentCreated(service: DocumentLivenessService, response: DocumentLivenessResponse, created: DocumentCreateResponse) {
            response.documentId = created.id
        }

        /** A file of the capture directory belongs to this capture when its name starts with [prefix]. */
        @JvmStatic
        fun isLivenessFile(prefix: String, dir: File, name: String): Boolean = name.startsWith(prefix)

        /** A failed upload is logged. */
        @JvmStatic
        fun handleError(service: DocumentLivenessService, error: Throwable) {
            Timber.e(error)
        }

        /** The list of uploads, passed on as it is. */
        @JvmStatic
        fun mapUploadList(service: DocumentLivenessService, uploads: List<*>): List<*> = uploads

        /** The list of upload results, passed on as it is. */
        @JvmStatic
        fun mapResultList(service: DocumentLivenessService, results: List<*>): List<*> = results

        /** The results of the uploads run side by side, as one list in upload order. */
        @JvmStatic
        fun combineResults(service: DocumentLivenessService, results: Array<Any?>): List<Any?> = results.toList()

        @JvmStatic
        fun storeFirstUploadResponse(response: DocumentLivenessResponse, upload: DocumentMediaUploadResponse) {
            response.firstUploadResponse = upload
        }

        @JvmStatic
        fun storeSecondUploadResponse(response: DocumentLivenessResponse, upload: DocumentMediaUploadResponse) {
            response.secondUploadResponse = upload
        }

        @JvmStatic
        fun storeThirdUploadResponse(response: DocumentLivenessResponse, upload: DocumentMediaUploadResponse) {
            response.thirdUploadResponse = upload
        }
    }
}
