package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

/**
 * The document capture screen's state. No caller reads a field of it.
 */
class DocumentCaptureState
