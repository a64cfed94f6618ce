package com.ixsafen.android.sdk.capture.common.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.ixsafen.android.sdk.capture.ui.CaptureType

/**
 * Tells whether the app holds the runtime permissions a capture step needs: the camera for every
 * capture, the microphone as well for a video.
 */
class PermissionsManager(private val context: Context) {

    fun hasPermissionsForCaptureType(captureType: CaptureType): Boolean {
        val needed = when (captureType) {
            CaptureType.VIDEO -> listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            else -> listOf(Manifest.permission.CAMERA)
        }
        return needed.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
    }
}
