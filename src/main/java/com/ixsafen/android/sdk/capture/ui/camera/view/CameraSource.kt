package com.ixsafen.android.sdk.capture.ui.camera.view

import android.hardware.Camera

/**
 * The capture screens' camera: its parameters are set through [SetParametersCallback] and its
 * pictures come back through [PictureCallback].
 */
class CameraSource {

    /**
     * Gets the camera's current parameters and returns the ones to set (null: leave them).
     */
    interface SetParametersCallback {
        fun call(parameters: Camera.Parameters?, camera: Camera?): Camera.Parameters?
    }

    interface PictureCallback {
        fun onPictureTaken(bytes: ByteArray?, first: Int, second: Int)
    }

    /** Told at the moment a picture is taken. */
    interface ShutterCallback {
        fun onShutter()
    }

    companion object {
        /** The camera source's own parameters callback (CallbackAdapter kind 9): leaves them as they are. */
        @JvmStatic
        fun e(source: CameraSource, parameters: Camera.Parameters?, camera: Camera?): Camera.Parameters? = parameters

        /** The camera's shutter (CallbackAdapter's onShutter): the caller's shutter callback is told, if there is one. */
        @JvmStatic
        fun a(source: CameraSource, cameraId: Int, callback: ShutterCallback?) {
            callback?.onShutter()
        }
    }
}
