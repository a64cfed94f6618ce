package com.ixsafen.android.sdk.capture.internal.config

import com.ixsafen.api.client.data.SdkConfiguration

/**
 * The remote config that the fetch of the SDK settings fills in.
 */
class MutableIxsafenRemoteConfig : IxsafenRemoteConfig {
    override var sdkConfiguration: SdkConfiguration? = null
        private set

    fun updateFromSdkConfiguration(sdkConfiguration: SdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration
    }
}
