package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor.helper

import com.ixsafen.android.sdk.capture.component.document.DocumentAnalysisResults
import com.ixsafen.android.sdk.capture.component.document.autocapture.AutoCaptureOptions
import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model.DocumentCaptureRect

/**
 * Decides, frame size by frame size, what the document auto capture looks at. A frame size is
 * (width, height) in pixels.
 */
class DocumentCaptureComponentAutoCaptureHelper {
    companion object {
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
