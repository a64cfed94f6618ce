package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture

import timber.log.Timber
import com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel.HeadTurnGuidanceViewModel

/**
 * The view model of the active video capture screen.
 */
class ActiveVideoCaptureViewModelImpl {
    companion object {
        /** The capture's timer ran out (ActionDispatcher mode 4): logged. */
        @JvmStatic
        fun l(viewModel: ActiveVideoCaptureViewModelImpl) {
            Timber.d("Active video capture timer ended")
        }

        /** The filter on the head turn guidance (DispatchAdapter kind 0): passes once it is completed. */
        @JvmStatic
        fun d(state: HeadTurnGuidanceViewModel.ViewState): Boolean = state.isCompleted
    }
}
