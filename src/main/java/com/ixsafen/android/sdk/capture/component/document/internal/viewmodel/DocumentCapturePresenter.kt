package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

/**
 * Folds the document capture's results into its screen state. Only the step that the merged
 * dispatcher calls is here.
 */
class DocumentCapturePresenter {

    companion object {
        /**
         * The next state from the current one and a result (SwitchDispatcher variant 20); the state
         * carries no field a result changes, so it stays as it is.
         */
        @JvmStatic
        fun a(state: DocumentCaptureState, result: DocumentCaptureResult): DocumentCaptureState = state
    }
}
