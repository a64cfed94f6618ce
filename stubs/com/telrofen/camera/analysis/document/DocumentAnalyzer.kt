// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): the
// document analyzer. Plain: no image analysis is done here; each frame's event comes from `eventForFrame`
// (none by default), and a bitmap given to `processBitmap` is reported as a capture candidate.
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.telrofen.camera.analysis.FrameAnalyzer

open class DocumentAnalyzer(
    private val eventForFrame: (ImageProxy) -> DocumentAnalysisEvent? = { null }
) : FrameAnalyzer<DocumentAnalysisEvent> {

    var isPaused: Boolean = false
        private set

    private var frameCallback: ((ImageProxy) -> Unit)? = null

    override fun analyze(image: ImageProxy, previewSize: Pair<Int, Int>): DocumentAnalysisEvent? {
        frameCallback?.invoke(image)
        if (isPaused) {
            return null
        }
        return eventForFrame(image)
    }

    override fun pauseImageProcessing(paused: Boolean) {
        isPaused = paused
    }

    override fun setOnFrameCallback(callback: ((ImageProxy) -> Unit)?) {
        frameCallback = callback
    }

    open fun processBitmap(bitmap: Bitmap): DocumentAnalysisEvent =
        DocumentAnalysisEvent.CaptureCandidate(
            DocumentAnalysisEvent.CaptureInfo(isVertical = bitmap.height > bitmap.width)
        )
}
