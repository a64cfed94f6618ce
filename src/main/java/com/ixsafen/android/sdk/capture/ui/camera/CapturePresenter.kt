package com.ixsafen.android.sdk.capture.ui.camera

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.detector.rectangle.RectDetectionResult
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle
import com.ixsafen.android.sdk.capture.internal.usecase.DocumentProcessingUseCaseResult
import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import kotlin.reflect.KProperty1

/**
 * The capture screen's presenter: keeps what the camera pipeline last told it (the processed
 * frame, its check results, the seconds the capture step has run).
 */
class CapturePresenter {
    var lastProcessedFrame: DocumentDetectionFrame? = null
        private set
    var lastProcessingResults: DocumentProcessingResults? = null
        private set
    var captureStepDataBundle: CaptureStepDataBundle? = null
        private set
    var captureSeconds: Long = 0L
        private set

    companion object {
        /**
         * Whether the detected rectangle makes a document of [documentType] found in the frame. A
         * passport is found by the holder's face, not by its edges, so never here.
         */
        @JvmStatic
        fun onRectangleDetected(
            documentType: DocumentType,
            presenter: CapturePresenter,
            result: RectDetectionResult,
        ): Boolean = documentType != DocumentType.PASSPORT && result is RectDetectionResult.RectangleDetected

        @JvmStatic
        fun onDocumentProcessed(presenter: CapturePresenter, frame: DocumentDetectionFrame, results: DocumentProcessingResults) {
            presenter.lastProcessedFrame = frame
            presenter.lastProcessingResults = results
        }

        @JvmStatic
        fun onCaptureTimerTick(presenter: CapturePresenter, captureStepDataBundle: CaptureStepDataBundle, seconds: Long) {
            presenter.captureStepDataBundle = captureStepDataBundle
            presenter.captureSeconds = seconds
        }

        /**
         * The property read of a map step over processing results (workflow.PropertyMapper mode 7).
         */
        @JvmStatic
        fun M(property: KProperty1<Any?, Any?>, result: DocumentProcessingUseCaseResult): Any? = property.get(result)

        /** The filter on the capture timer's ticks (DispatchAdapter kind 2): passes every tick after the first. */
        @JvmStatic
        fun R(tick: Long): Boolean = tick > 0L
    }
}
