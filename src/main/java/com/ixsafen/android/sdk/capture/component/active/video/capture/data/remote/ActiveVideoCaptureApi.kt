package com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote

import com.ixsafen.api.client.IxsafenFetcher

/**
 * The document API's side of the active video capture, made over the API client's fetcher.
 */
class ActiveVideoCaptureApi(private val fetcher: IxsafenFetcher)
