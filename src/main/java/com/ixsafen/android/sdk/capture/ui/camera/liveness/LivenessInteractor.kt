package com.ixsafen.android.sdk.capture.ui.camera.liveness

/**
 * The liveness capture's work with the API and the captured files.
 */
class LivenessInteractor
