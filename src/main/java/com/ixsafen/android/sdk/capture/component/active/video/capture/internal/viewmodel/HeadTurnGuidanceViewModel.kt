package com.ixsafen.android.sdk.capture.component.active.video.capture.internal.viewmodel

/**
 * Guides the user's head turns during the active video capture.
 */
class HeadTurnGuidanceViewModel {
    /** What the guidance shows: whether the head turns are completed. */
    class ViewState(val isCompleted: Boolean)
}
