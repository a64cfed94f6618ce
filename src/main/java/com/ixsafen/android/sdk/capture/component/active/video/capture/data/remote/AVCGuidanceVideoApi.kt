package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote

/**
 * The document API's side of the active video capture's guidance videos.
 */
interface AVCGuidanceVideoApi
