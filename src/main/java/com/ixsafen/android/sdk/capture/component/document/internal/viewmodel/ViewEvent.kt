package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

/**
 * The events of the document capture screen that its processors take.
 */
sealed class ViewEvent {
    /** The screen was created. */
    class OnCreate : ViewEvent()
}
