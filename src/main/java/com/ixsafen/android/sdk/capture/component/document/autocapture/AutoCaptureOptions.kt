package com.ixsafen.android.sdk.capture.component.document.autocapture

/**
 * How the document capture takes its picture by itself; [passportFaceDetectionEnabled] makes it
 * look for the holder's face on a passport page.
 */
data class AutoCaptureOptions(val passportFaceDetectionEnabled: Boolean = true) {

    /** Whether the capture offers a manual capture button after a delay. */
    sealed class ManualFallbackDelayOptions {
        /** The manual capture button is offered after a delay. */
        class Enabled : ManualFallbackDelayOptions()
    }
}
