package com.ixsafen.android.sdk.capture.component.active.video.capture.di.host

import com.ixsafen.android.sdk.capture.component.active.video.capture.data.remote.ActiveVideoCaptureApi
import com.ixsafen.api.client.IxsafenFetcher

/**
 * What the active video capture's host screen provides.
 */
abstract class AVCHostModule {
    companion object {
        /** The capture's API over the client's fetcher. */
        fun provideActiveVideoCaptureApi(ixsafenFetcher: IxsafenFetcher): ActiveVideoCaptureApi =
            ActiveVideoCaptureApi(ixsafenFetcher)
    }
}
