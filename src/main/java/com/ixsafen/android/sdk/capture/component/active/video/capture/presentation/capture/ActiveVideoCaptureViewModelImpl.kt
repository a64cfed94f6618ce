package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.HeadTurnGuidanceViewModel

/**
 * The view model of the active video capture screen.
 */
class ActiveVideoCaptureViewModelImpl {
    companion object {
        /** The filter on the head turn guidance (DispatchAdapter kind 0): passes once it is completed. */
        @JvmStatic
        fun d(state: HeadTurnGuidanceViewModel.ViewState): Boolean = state.isCompleted
    }
}
