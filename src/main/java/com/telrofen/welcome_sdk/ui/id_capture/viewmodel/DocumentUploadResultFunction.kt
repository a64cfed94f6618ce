/*
 * Turns a captured bitmap into an ID scan result. It first starts the view model's injection
 * detection in the caller's scope, then stores and uploads the image through the view model's
 * repository, using the selected ID type and document type.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.results.IdScanResult
import kotlinx.coroutines.CoroutineScope

internal class DocumentUploadResultFunction(private val viewModel: IdCaptureViewModel, private val bitmap: Bitmap) {
    suspend operator fun invoke(scope: CoroutineScope): IdScanResult {
        this.viewModel.performInjectionDetection(scope)
        return this.viewModel.idCaptureRepository.storeAndUpload(
            this.viewModel.selectedIdType,
            this.viewModel.documentType,
            if (this.viewModel.captureResultHolder.isManualCapture()) CaptureType.MANUAL else CaptureType.AUTO,
            this.bitmap
        )
    }
}
