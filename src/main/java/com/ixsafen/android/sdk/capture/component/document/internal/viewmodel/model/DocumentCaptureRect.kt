package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model

/**
 * The rectangle of the camera frame, in frame pixels, that the document has to fill.
 */
data class DocumentCaptureRect(val left: Int, val top: Int, val right: Int, val bottom: Int)
