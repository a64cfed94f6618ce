package com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository

/**
 * Uploads the active video capture. Only the step that the merged dispatcher calls is here.
 */
class ActiveVideoCaptureRepositoryImpl {

    companion object {
        /** The upload's error step (TaggedDispatcher tag 16): the error is passed on unchanged. */
        @JvmStatic
        fun d(repository: ActiveVideoCaptureRepositoryImpl, error: Throwable): Throwable = error
    }
}
