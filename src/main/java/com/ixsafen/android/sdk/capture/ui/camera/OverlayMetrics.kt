package com.ixsafen.android.sdk.capture.ui.camera

/**
 * The measures of the capture overlay, paired with each detection frame. No caller reads a field
 * of it.
 */
class OverlayMetrics
