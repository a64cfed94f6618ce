package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.upload

/**
 * The active video upload screen's view model: only the result type that its screen consumes.
 */
class AVCUploadViewModel {

    /** The outcome of an upload. */
    open class UploadResult
}
