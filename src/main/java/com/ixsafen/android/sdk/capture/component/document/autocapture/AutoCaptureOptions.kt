package com.ixsafen.android.sdk.capture.component.document.autocapture

/**
 * How the document capture takes its picture by itself; [passportFaceDetectionEnabled] makes it
 * look for the holder's face on a passport page.
 */
data class AutoCaptureOptions(val passportFaceDetectionEnabled: Boolean = true)
