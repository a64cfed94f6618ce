package com.ixsafen.android.sdk.capture.detector.rectangle

import timber.log.Timber
import android.graphics.Rect
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame

/**
 * Finds the document's rectangle in camera frames.
 */
class RectangleDetectorGoogle {
    companion object {
        /** The detection ended (ActionDispatcher mode 8); this build's detector holds no engine to close. */
        @JvmStatic
        fun d(detector: RectangleDetectorGoogle) {
            Timber.d("Rectangle detection ended")
        }

        /** A failed detection (SwitchDispatcher variant 27): logged, and the frame counts as having no rectangle. */
        @JvmStatic
        fun g(error: Throwable): Any {
            Timber.e(error)
            return RectDetectionResult.NoRectangle
        }

        /**
         * The detector's answer for [frame]: the first rectangle it found, or NoRectangle.
         */
        @JvmStatic
        fun toDetectionResult(
            detector: RectangleDetectorGoogle,
            frame: DocumentDetectionFrame,
            rects: List<*>,
        ): RectDetectionResult {
            val rect = rects.firstOrNull() as Rect? ?: return RectDetectionResult.NoRectangle
            return RectDetectionResult.RectangleDetected(rect, frame)
        }
    }
}
