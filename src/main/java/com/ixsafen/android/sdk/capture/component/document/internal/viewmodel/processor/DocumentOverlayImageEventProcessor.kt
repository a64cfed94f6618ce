package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.processor

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.ViewEvent

/**
 * Prepares the document capture's overlay image when the screen is created. Only the step that the
 * merged dispatcher calls is here.
 */
class DocumentOverlayImageEventProcessor {

    companion object {
        /** The screen's creation event (TaggedDispatcher tag 23), passed on. */
        @JvmStatic
        fun b(processor: DocumentOverlayImageEventProcessor, event: ViewEvent.OnCreate): ViewEvent.OnCreate = event

        /** A tick of the overlay's timer (SwitchDispatcher variant 22), passed on. */
        @JvmStatic
        fun c(tick: Long?): Any? = tick
    }
}
