package com.ixsafen.android.sdk.capture.ui.camera

import timber.log.Timber

/**
 * Uploads the captured pictures and videos.
 */
class CaptureUploadService {
    companion object {
        /** The error consumer of an upload (CallbackAdapter kind 5): logs the failure. */
        @JvmStatic
        fun a(service: CaptureUploadService, throwable: Throwable) {
            Timber.e(throwable, "Failure during capture upload")
        }
    }
}
