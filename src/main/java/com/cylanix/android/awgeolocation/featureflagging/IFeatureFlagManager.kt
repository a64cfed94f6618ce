package com.cylanix.android.awgeolocation.featureflagging

import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.logging.IAttributeProvider

interface IFeatureFlagManager : IAttributeProvider {
    fun register(logHandler: IFeatureFlagLogHandler)

    fun getFeatureFlagValue(flag: FeatureFlag): FeatureFlagValue

    /**
     * Starts the flag client for the config; the SDK state manager learns when it is ready.
     */
    fun initializeAmplitude(config: GeolocationConfig)
}

/**
 * Receives what the flag manager reports: the device id it identifies with, and its log entries.
 */
interface IFeatureFlagLogHandler {
    fun handleDeviceIDSet(deviceID: String)

    fun handleFeatureFlagManagerLog(name: String, properties: Map<String, String>, logToDatadog: Boolean)
}
