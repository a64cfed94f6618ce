package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper

import timber.log.Timber
import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect
import io.reactivex.rxjava3.core.Observable

/**
 * Decides, frame size by frame size, what the document auto capture looks at. A frame size is
 * (width, height) in pixels.
 */
class DocumentCaptureComponentAutoCaptureHelper {
    companion object {
        /** The manual fallback delay ran out (ActionDispatcher mode 6): logged. */
        @JvmStatic
        fun f(options: AutoCaptureOptions.ManualFallbackDelayOptions.Enabled) {
            Timber.d("Manual capture fallback delay ended")
        }

        /** The auto capture ended (ActionDispatcher mode 7): logged. */
        @JvmStatic
        fun d(helper: DocumentCaptureComponentAutoCaptureHelper) {
            Timber.d("Document auto capture ended")
        }

        /**
         * The auto capture's decisions on the camera frames of [rect] with [options]. This build
         * carries no camera frames (a plain stand-in for the device): the stream ends at once.
         */
        @JvmStatic
        fun createAutoCaptureStream(
            helper: DocumentCaptureComponentAutoCaptureHelper,
            options: AutoCaptureOptions,
            rect: DocumentCaptureRect,
        ): Observable<Any> = Observable.empty()

        /** A frame's analysis on its way to the auto capture (TaggedDispatcher tag 26), passed on. */
        @JvmStatic
        fun e(helper: DocumentCaptureComponentAutoCaptureHelper, results: DocumentAnalysisResults): DocumentAnalysisResults = results

        /**
         * Whether the scanning rectangle lies inside a frame of this size (an empty rectangle
         * never does).
         */
        @JvmStatic
        fun evaluateScanningRectangle(
            helper: DocumentCaptureComponentAutoCaptureHelper,
            rect: DocumentCaptureRect,
            frameSize: Pair<Int, Int>,
        ): Boolean = rect.left >= 0 && rect.top >= 0 && rect.left < rect.right && rect.top < rect.bottom &&
            rect.right <= frameSize.first && rect.bottom <= frameSize.second

        /**
         * Whether the passport face detection runs on a frame of this size: only when the options
         * enable it and the frame is not empty.
         */
        @JvmStatic
        fun evaluatePassportFaceDetection(
            helper: DocumentCaptureComponentAutoCaptureHelper,
            options: AutoCaptureOptions,
            frameSize: Pair<Int, Int>,
        ): Boolean = options.passportFaceDetectionEnabled && frameSize.first > 0 && frameSize.second > 0
    }
}
