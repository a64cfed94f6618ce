package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

/**
 * The layout id of the document capture's overlay view, as the screen's layout step emits it.
 */
class OverlayViewLayoutIdResult(val layoutId: Int?)
