package com.telrofen.welcome_sdk.ui.camera

import androidx.camera.core.ImageProxy
import com.telrofen.camera.IncodeCameraState

/**
 * The video source that the stream publishes: the camera's analyzed frames, in the analyzer's image
 * format, handed on to the frame consumer (the streaming session) as they arrive.
 */
class CameraXVideoCapture(
    val cameraState: IncodeCameraState.Initialized,
    val imageFormat: Int
) {
    var frameConsumer: ((ImageProxy) -> Unit)? = null

    var frameCount: Long = 0L
        private set

    fun onCameraFrame(image: ImageProxy) {
        frameCount++
        frameConsumer?.invoke(image)
    }
}
