package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.recorder

/**
 * Records the active video capture's video.
 */
interface RecorderWrapper
