package com.ixsafen.android.sdk.capture.component.active.video.capture.di.activeVideoCaptureFragment

import android.hardware.camera2.CameraCharacteristics
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.CameraWrapper

/**
 * What the active video capture screen provides.
 */
abstract class ActiveVideoCaptureFragmentModule {
    companion object {
        /** The properties of the camera the capture records with. */
        fun provideCameraCharacteristics(cameraWrapper: CameraWrapper): CameraCharacteristics =
            cameraWrapper.cameraCharacteristics
    }
}
