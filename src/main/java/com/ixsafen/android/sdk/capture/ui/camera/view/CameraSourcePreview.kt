package com.ixsafen.android.sdk.capture.ui.camera.view

import android.hardware.Camera
import com.ixsafen.android.sdk.capture.ui.camera.MediaCaptureCallback
import com.ixsafen.android.sdk.capture.ui.camera.TorchMode

/**
 * The preview of a [CameraSource] on a capture screen.
 */
class CameraSourcePreview {
    companion object {
        /** Sets the torch (CallbackAdapter's parameters callback other than kind 9). */
        @JvmStatic
        fun a(torchMode: TorchMode, parameters: Camera.Parameters?, camera: Camera?): Camera.Parameters? {
            parameters?.flashMode = if (torchMode == TorchMode.ON) {
                Camera.Parameters.FLASH_MODE_TORCH
            } else {
                Camera.Parameters.FLASH_MODE_OFF
            }
            return parameters
        }

        /** Hands a taken picture to the capture callback, unchanged. */
        @JvmStatic
        fun b(callback: MediaCaptureCallback, bytes: ByteArray?, first: Int, second: Int) {
            callback.onMediaCaptured(bytes, first, second)
        }
    }
}
