package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.model

/**
 * The API's answer to the active video capture's upload. No caller reads a field of it.
 */
class AVCUploadResponse
