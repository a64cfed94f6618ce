package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.camera.facedetector

/**
 * Finds the user's face in the active video capture's preview frames.
 */
interface FaceDetectorAvc
