package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.OnTakePictureRequested

/**
 * Takes the document picture when asked. Only the step that the merged dispatcher calls is here.
 */
class TakePictureEventProcessor {

    companion object {
        /** A take-picture request (TaggedDispatcher tag 25), passed on. */
        @JvmStatic
        fun c(processor: TakePictureEventProcessor, request: OnTakePictureRequested): OnTakePictureRequested = request
    }
}
