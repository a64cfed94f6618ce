// Stand-in for the identity SDK's camera module (com.telrofen.camera, not served on Maven Central): the
// camera's life cycle as the callers read it.
package com.telrofen.camera

sealed class IncodeCameraState {
    object NotInitialized : IncodeCameraState()

    class Initialized(val cameraSelector: IncodeCameraSelector) : IncodeCameraState()

    class Error(val exception: Exception) : IncodeCameraState()
}
