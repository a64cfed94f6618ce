package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera

import android.hardware.camera2.CameraCharacteristics

/**
 * The camera the active video capture records with.
 */
interface CameraWrapper {
    /** The properties of that camera. */
    val cameraCharacteristics: CameraCharacteristics
}
