package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Bitmap
import android.util.Base64
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * The ID capture screen's data side: stores each captured side as a picture, uploads it to the
 * identity backend (front or back scan), keeps the side's result and publishes the module's results
 * when the capture completes.
 */
class IdCaptureRepository(
    private val repository: IncodeWelcomeRepository,
    private val idScan: IdScan,
    val isZoomTestEnabled: Boolean = false,
    private val testMode: Boolean = false,
    private val captureOnlyMode: Boolean = false,
    private val recordingMandatory: Boolean = false,
    private val zoomOperationDelayMs: Long = 500L,
    /** Throws [DeviceEnvironmentException] when the device environment is unsafe. */
    private val environmentCheck: () -> Unit = {},
    /** Hands a side's result to the module's listener (the front or back ID bus). */
    private val resultPublisher: (DocumentType, IdScanResult) -> Unit = { type, result ->
        val incodeWelcome = IncodeWelcome.getInstance()
        if (type == DocumentType.BACK_ID) {
            incodeWelcome.backIdScanBus.onNext(result)
        } else {
            incodeWelcome.frontIdScanBus.onNext(result)
        }
    }
) {
    private val results = linkedMapOf<DocumentType, IdScanResult>()

    /** The results of the sides captured so far, in capture order. */
    val capturedResults: Map<DocumentType, IdScanResult>
        get() = results.toMap()

    var terminalError: Throwable? = null
        private set

    /** Only a capture-only flow (no onboarding session checks) checks the device here. */
    fun checkDeviceSafetyInCaptureOnlyMode() {
        if (captureOnlyMode) {
            environmentCheck()
        }
    }

    /** An error that ends the module; an unsafe environment is reported to the backend as well. */
    fun reportTerminalError(error: Throwable) {
        terminalError = error
        Timber.e(error)
        if (error is DeviceEnvironmentException) {
            repository.sendUnsafeEnvironment()
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.e(it) })
        }
    }

    fun shouldPublishDummyResultInTestMode(): Boolean = testMode

    /** Test mode: a valid result for each side the module captures, without the camera. */
    fun publishDummyResult() {
        val idType = idScan.idType ?: IdScan.IdType.ID
        val front = IdScanResult(idScanStatus = 0, chosenIdType = idType)
        if (idType == IdScan.IdType.PASSPORT || idScan.scanStep != IdScan.ScanStep.BACK) {
            storeResult(if (idType == IdScan.IdType.PASSPORT) DocumentType.PASSPORT else DocumentType.FRONT_ID, front)
        }
        if (idType == IdScan.IdType.ID && (idScan.scanStep == IdScan.ScanStep.BOTH || idScan.scanStep == IdScan.ScanStep.BACK)) {
            storeResult(DocumentType.BACK_ID, IdScanResult(idScanStatus = 0, chosenIdType = idType))
        }
        completeIdCapture()
    }

    fun isRecordingMandatory(): Boolean = recordingMandatory

    fun getZoomOperationDelayMs(): Long = zoomOperationDelayMs

    /** How long after the document is first found the automatic capture may take (the module's timeout, in seconds). */
    fun getAutoCaptureTimeoutSinceFirstClassificationInMs(): Long = idScan.autoCaptureTimeout * 1000L

    /** With the zoom test on, the zoomed frame goes to the backend with the side it was taken on. */
    fun sendZoomedFrameIfNeeded(source: ZoomFrameSource, bitmap: Bitmap) {
        if (!isZoomTestEnabled) {
            return
        }
        repository.sendZoomedFrame(source.name, toBase64(bitmap)).blockingFirst()
    }

    /**
     * Saves the side's picture, uploads it and keeps the result. A side counts as valid when the
     * document was classified and readable (status 0); 1 = not classified, 8 = not readable.
     */
    fun storeAndUpload(
        idType: IdScan.IdType,
        documentType: DocumentType,
        captureType: CaptureType,
        bitmap: Bitmap
    ): IdScanResult {
        val file = File(repository.imagesDirectory, documentType.imageFilename)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out) }
        val request = UploadIdScanRequest(file, 0, captureType, null, false)
        val response: ResponseIdScan = if (documentType == DocumentType.BACK_ID) {
            BackScanUploader().invoke(repository, request)
        } else {
            FrontScanUploader().invoke(repository, request)
        }
        response.error?.let { throw it }
        val status = when {
            !response.classification -> 1
            !response.readability -> 8
            else -> 0
        }
        val result = IdScanResult(
            idScanStatus = status,
            chosenIdType = idType,
            skipBackIdCapture = response.skipBackIdCapture,
            idImagePath = file.absolutePath,
            classifiedIdType = response.typeOfId,
            idCategory = idScan.idCategory,
            issueName = response.issueName,
            issueYear = response.issueYear,
            countryCode = response.countryCode,
            failReason = response.failReason
        )
        if (documentType == DocumentType.BACK_ID) {
            repository.persistIdBackResult(result)
        } else {
            repository.persistIdFrontResult(result)
        }
        results[documentType] = result
        return result
    }

    /** Keeps a side's result as it came (a result from elsewhere than an upload). */
    fun storeResult(documentType: DocumentType, result: IdScanResult) {
        results[documentType] = result
    }

    /** The capture is over: each captured side's result goes to the module's listener. */
    fun completeIdCapture() {
        results.forEach { (type, result) -> resultPublisher(type, result) }
    }

    private fun toBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
