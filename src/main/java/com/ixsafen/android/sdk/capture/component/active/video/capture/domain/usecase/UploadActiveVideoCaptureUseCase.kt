package com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase

import kotlin.jvm.internal.Ref

/**
 * Uploads a recorded active video. Only the step that the merged dispatcher calls is here.
 */
class UploadActiveVideoCaptureUseCase {

    companion object {
        /**
         * The upload's error step (TaggedDispatcher tag 17): the error is kept in the caller's
         * holder and passed on.
         */
        @JvmStatic
        fun b(lastError: Ref.ObjectRef<*>, error: Throwable): Throwable {
            @Suppress("UNCHECKED_CAST")
            (lastError as Ref.ObjectRef<Any?>).element = error
            return error
        }
    }
}
