/*
 * Sends a back-side ID scan request through the given repository and returns the server response,
 * exposed as a plain two-argument function.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest

class BackScanUploader : (IncodeWelcomeRepository, UploadIdScanRequest) -> ResponseIdScan {
    override fun invoke(repository: IncodeWelcomeRepository, request: UploadIdScanRequest): ResponseIdScan {
        // blockingFirst holds the calling thread until the first emission, and any error from the
        // stream is thrown here.
        return repository.sendBackIdScan(request).blockingFirst()
    }
}
