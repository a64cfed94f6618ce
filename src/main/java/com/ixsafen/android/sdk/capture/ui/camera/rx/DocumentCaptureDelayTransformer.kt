package com.ixsafen.android.sdk.capture.ui.camera.rx

import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame

/**
 * Delays the document capture.
 */
class DocumentCaptureDelayTransformer {
    companion object {
        /** The filter on the delay flag (DispatchAdapter kind 5): passes when it is set. */
        @JvmStatic
        fun f(flag: Boolean): Boolean = flag

        /** The frame mapper (CallbackAdapter kind 8): the frame passes on unchanged. */
        @JvmStatic
        fun e(transformer: DocumentCaptureDelayTransformer, frame: DocumentDetectionFrame): DocumentDetectionFrame = frame
    }
}
