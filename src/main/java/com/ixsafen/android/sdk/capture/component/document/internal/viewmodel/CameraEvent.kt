package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame

/**
 * What the document camera view hands its view model.
 */
sealed class CameraEvent {
    data class OnCameraFrame(val frame: DocumentDetectionFrame) : CameraEvent()
}
