package com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.AVCGuidanceVideoApi
import com.ixsafen.android.sdk.capture.internal.util.FileCache

/**
 * The guidance videos of the active video capture: fetched through [api], kept in [cache].
 */
class AVCGuidanceVideoRepositoryImpl(private val cache: FileCache, private val api: AVCGuidanceVideoApi)
