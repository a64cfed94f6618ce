package com.telrofen.welcome_sdk.ui.id_capture

/**
 * Tells whether the camera library that the ID capture screen runs on is part of the app (it is an optional
 * dependency of the SDK).
 */
object IdCaptureVersionGate {

    private const val CAMERA_CLASS = "com.telrofen.camera.IncodeCamera"

    fun doesCameraDependencyExist(): Boolean =
        try {
            Class.forName(CAMERA_CLASS, false, IdCaptureVersionGate::class.java.classLoader)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
}
