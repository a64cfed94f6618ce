package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ExpandableListView

import androidx.lifecycle.ViewModel

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.FrameAnalyzerWrapper
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.data.remote.beans.ZoomFrameSource
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository

import j00.Logs

import px.d0_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class IdCaptureViewModel(
    private val incodeCamera: IncodeCamera<DocumentAnalysisEvent>,
    private val screenRecordingInitializer: ScreenRecordingInitializer,
    private val idType: IdScan.IdType,
    private val idScan: IdScan,
    private val idCaptureRepository: IdCaptureRepository,
    private val audioPermissionHandler: AudioPermissionHandler,
    private val frameAnalyzerWrapper: FrameAnalyzerWrapper<DocumentAnalysisEvent>,
    private val activityActionsHandler: ActivityActionsHandler,
    private val idCaptureAnalytics: IdCaptureAnalytics,
    private val captureResultHolder: CaptureResultHolder,
    private val dispatcher: d0_2,
) : ViewModel() {

    private lateinit var documentType: DocumentType

    /*
     * Zooms the camera to its maximum, captures one zoomed frame, analyzes it and sends it
     * to the repository, then restores the original bitmap callback and the camera zoom.
     */
    private suspend fun performInjectionDetection(coroutineScope: CoroutineScope) {
        val zoomSuccess = incodeCamera.zoomCameraToMax()
        if (zoomSuccess != true) {
            val logMessage = arrayOfNulls<Any>(1)
            decodeString(
                "",
                30 - ExpandableListView.getPackedPositionChild(0L),
                298 - TextUtils.indexOf("", "", 0),
                true,
                16 - TextUtils.lastIndexOf("", '0', 0),
                logMessage
            )
            Logs.logger.d((logMessage[0] as String).intern())
            return
        }

        val originalBackBitmapCallback = frameAnalyzerWrapper.onBitmapCallback

        // Waits for the zoom to settle, then takes the next frame delivered by the analyzer
        val originalBitmap = callbackFlow<Bitmap> {
            delay(idCaptureRepository.getZoomOperationDelayMs())
            frameAnalyzerWrapper.setOnBitmapCallback { bitmap -> trySend(bitmap) }
            awaitClose { frameAnalyzerWrapper.setOnBitmapCallback { } }
        }.first()

        val restoreZoom = coroutineScope.launch {
            incodeCamera.resetCameraZoom()
            delay(idCaptureRepository.getZoomOperationDelayMs())
        }

        val realFrameAnalyzer = frameAnalyzerWrapper.frameAnalyzer!!
        val zoomedEvent =
            realFrameAnalyzer.processBitmap(originalBitmap)

        val frameSource = if (documentType == DocumentType.BACK_ID) {
            ZoomFrameSource.BACK_ID
        } else {
            ZoomFrameSource.FRONT_ID
        }
        idCaptureRepository.sendZoomedFrameIfNeeded(frameSource, originalBitmap)
        onDocumentAnalysisEvent(zoomedEvent)
        originalBitmap.recycle()

        frameAnalyzerWrapper.setOnBitmapCallback(originalBackBitmapCallback)
        restoreZoom.join()
    }

}
