package com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository

import java.io.File
import timber.log.Timber

/**
 * Uploads the active video capture. Only the step that the merged dispatcher calls is here.
 */
class ActiveVideoCaptureRepositoryImpl {

    companion object {
        /** The recorded video file is deleted once its upload ended (ActionDispatcher mode 1). */
        @JvmStatic
        fun e(file: File) {
            file.delete()
        }

        /** The upload ended (ActionDispatcher mode 2): logged. */
        @JvmStatic
        fun b(repository: ActiveVideoCaptureRepositoryImpl) {
            Timber.d("Active video capture upload ended")
        }

        /** The upload's error step (TaggedDispatcher tag 16): the error is passed on unchanged. */
        @JvmStatic
        fun d(repository: ActiveVideoCaptureRepositoryImpl, error: Throwable): Throwable = error

        /** The upload's answer (SwitchDispatcher variant 16), passed on. */
        @JvmStatic
        fun a(response: com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model.AVCUploadResponse): Any = response
    }
}
