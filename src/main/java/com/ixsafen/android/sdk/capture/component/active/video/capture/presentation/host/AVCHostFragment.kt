package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

/**
 * The active video capture's host screen. Only the event step that the merged dispatcher calls is
 * here: the screen keeps the latest event of its view model.
 */
class AVCHostFragment {

    var lastEvent: AVCHostViewModel.ViewEvent? = null
        private set

    companion object {
        /** Takes an event of the view model (TaggedDispatcher tag 20). */
        @JvmStatic
        fun u(fragment: AVCHostFragment, event: AVCHostViewModel.ViewEvent) {
            fragment.lastEvent = event
        }
    }
}
