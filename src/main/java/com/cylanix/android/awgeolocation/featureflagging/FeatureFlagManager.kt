package com.cylanix.android.awgeolocation.featureflagging

import com.cylanix.android.awgeolocation.config.AppConfig
import com.cylanix.android.awgeolocation.config.GeolocationConfig
import com.cylanix.android.awgeolocation.logging.DeviceID
import com.cylanix.android.awgeolocation.statemanager.ISDKStateManager
import com.cylanix.android.awgeolocation.statemanager.SDKStateManagerEvent
import dagger.Lazy

/**
 * Feature flags without a flag service: every flag has its default value (off). Initialising
 * identifies the device to the log handlers and completes at once, so the state manager releases
 * any locate request it buffered meanwhile.
 */
internal class FeatureFlagManager(
    private val appConfig: AppConfig,
    private val deviceID: DeviceID,
    private val sdkStateManager: Lazy<ISDKStateManager>,
) : IFeatureFlagManager {
    private val logHandlers = mutableListOf<IFeatureFlagLogHandler>()

    override fun register(logHandler: IFeatureFlagLogHandler) {
        logHandlers.add(logHandler)
    }

    override fun getFeatureFlagValue(flag: FeatureFlag): FeatureFlagValue = FeatureFlagValue.DISABLED

    /** Every flag with its value, for the SDK's log entries. */
    override fun getAttributes(): Map<String, Any?> =
        mapOf("featureFlags" to FeatureFlag.values().associate { it.name to getFeatureFlagValue(it).name })

    override fun initializeAmplitude(config: GeolocationConfig) {
        val id = deviceID.getID()
        logHandlers.forEach { it.handleDeviceIDSet(id) }
        sdkStateManager.get().sendEvent(SDKStateManagerEvent.CompleteInitializeAmplitude(config))
    }
}
