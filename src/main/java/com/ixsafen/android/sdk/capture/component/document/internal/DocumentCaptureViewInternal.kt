package com.ixsafen.android.sdk.capture.component.document.internal

import com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.DocumentCaptureState
import timber.log.Timber

/**
 * The document capture's view. Only the state step that the merged dispatcher calls is here: the
 * view keeps the latest state of its view model.
 */
class DocumentCaptureViewInternal {

    var state: DocumentCaptureState? = null
        private set

    companion object {
        /** Takes a state of the view model (TaggedDispatcher tag 22). */
        @JvmStatic
        fun c(view: DocumentCaptureViewInternal, state: DocumentCaptureState?) {
            view.state = state
        }

        /** A failure of the view's state stream (SwitchDispatcher variant 19): logged. */
        @JvmStatic
        fun a(error: Throwable) {
            Timber.e(error)
        }

        /** A failure of the view's event stream (SwitchDispatcher variant 18): logged. */
        @JvmStatic
        fun b(error: Throwable) {
            Timber.e(error)
        }
    }
}
