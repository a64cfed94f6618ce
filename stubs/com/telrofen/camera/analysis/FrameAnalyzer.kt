// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): turns
// one camera frame into an analysis event (null: nothing to report).
package com.telrofen.camera.analysis

import androidx.camera.core.ImageProxy

interface FrameAnalyzer<T> {
    fun analyze(image: ImageProxy, previewSize: Pair<Int, Int>): T?

    fun pauseImageProcessing(paused: Boolean)

    fun setOnFrameCallback(callback: ((ImageProxy) -> Unit)?)
}

/** Analyzes one picture (the zoomed or manual capture): the document analyzer's, else no event. */
@Suppress("UNCHECKED_CAST")
fun <T> FrameAnalyzer<T>.processBitmap(bitmap: android.graphics.Bitmap): T? =
    (this as? com.telrofen.camera.analysis.document.DocumentAnalyzer)?.processBitmap(bitmap) as T?
