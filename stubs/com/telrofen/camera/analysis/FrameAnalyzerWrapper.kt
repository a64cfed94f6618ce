// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): hands
// each camera frame to the analyzer (with the preview's height and width) and to the frame callback,
// publishes the analyzer's events and gives the last frame as a bitmap to the bitmap callback.
package com.telrofen.camera.analysis

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FrameAnalyzerWrapper<T>(
    val frameAnalyzer: FrameAnalyzer<T>,
    private val previewSize: () -> Pair<Int, Int>
) {
    private val mutableEvents = MutableSharedFlow<T>(extraBufferCapacity = 64)

    val events: SharedFlow<T> = mutableEvents

    var onBitmapCallback: ((Bitmap) -> Unit)? = null
        private set

    var onFrameCallback: ((ImageProxy) -> Unit)? = null
        private set

    fun setOnBitmapCallback(callback: ((Bitmap) -> Unit)?) {
        onBitmapCallback = callback
    }

    fun setOnFrameCallback(callback: ((ImageProxy) -> Unit)?) {
        onFrameCallback = callback
    }

    /** One frame from the camera (the host has none: callers feed frames). */
    fun analyzeFrame(image: ImageProxy, bitmap: Bitmap?) {
        onFrameCallback?.invoke(image)
        val event = frameAnalyzer.analyze(image, previewSize())
        if (event != null) {
            mutableEvents.tryEmit(event)
        }
        if (bitmap != null) {
            onBitmapCallback?.invoke(bitmap)
        }
    }
}
