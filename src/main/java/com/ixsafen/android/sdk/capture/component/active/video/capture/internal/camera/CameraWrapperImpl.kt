package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/**
 * The device's front camera (the video capture films the user's face), through the system's
 * camera service.
 */
class CameraWrapperImpl(private val context: Context) : CameraWrapper {

    private val cameraManager: CameraManager
        get() = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /** Throws when the device has no front camera. */
    override val cameraCharacteristics: CameraCharacteristics
        get() {
            val manager = cameraManager
            val cameraId = manager.cameraIdList.firstOrNull { id ->
                manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
            } ?: throw IllegalStateException("No front camera")
            return manager.getCameraCharacteristics(cameraId)
        }
}
