package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.host

/**
 * The active video capture host's view model: only the event type that its screen consumes.
 */
class AVCHostViewModel {

    /** An event for the host screen. */
    open class ViewEvent
}
