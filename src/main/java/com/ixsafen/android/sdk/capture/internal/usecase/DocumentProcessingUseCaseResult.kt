package com.ixsafen.android.sdk.capture.internal.usecase

import com.ixsafen.android.sdk.capture.internal.validation.DocumentProcessingResults
import com.ixsafen.android.sdk.capture.ui.camera.DocumentDetectionFrame

/**
 * A processed document frame with the outcome of its on-device checks.
 */
data class DocumentProcessingUseCaseResult(val frame: DocumentDetectionFrame, val results: DocumentProcessingResults)
