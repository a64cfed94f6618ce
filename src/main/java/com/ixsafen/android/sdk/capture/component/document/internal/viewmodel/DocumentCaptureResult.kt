package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel

/**
 * One result of the document capture's processing, which the presenter folds into the screen's
 * state. No caller reads a field of it.
 */
class DocumentCaptureResult
