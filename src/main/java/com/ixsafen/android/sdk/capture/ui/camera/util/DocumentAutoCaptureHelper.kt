package com.ixsafen.android.sdk.capture.ui.camera.util

/**
 * Decides when a document capture takes its picture by itself.
 */
class DocumentAutoCaptureHelper
