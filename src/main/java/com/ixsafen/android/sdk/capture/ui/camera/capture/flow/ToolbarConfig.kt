package com.ixsafen.android.sdk.capture.ui.camera.capture.flow

/**
 * What the capture flow's screens show in their toolbar.
 */
data class ToolbarConfig(
    val title: String,
)
