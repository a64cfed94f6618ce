package com.ixsafen.android.sdk.capture.detector.rectangle

import android.graphics.Rect
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame

/**
 * What the rectangle detector found in a frame: no document edges, or the document's rectangle.
 */
sealed class RectDetectionResult {
    object NoRectangle : RectDetectionResult()

    data class RectangleDetected(val rect: Rect, val frame: DocumentDetectionFrame) : RectDetectionResult()
}
