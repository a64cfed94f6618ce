package com.ixsafen.android.sdk.capture.internal.config

import com.ixsafen.api.client.data.SdkConfiguration

/**
 * The SDK settings fetched from the document API; null until they are fetched.
 */
interface IxsafenRemoteConfig {
    val sdkConfiguration: SdkConfiguration?
}
