package flagmodels

/** The device a flag context describes. */
data class DeviceInfo(val manufacturer: String, val model: String, val osVersion: String)

/** The casino site a flag context describes: the host the app is pointed at. */
data class SiteInfo(val host: String)

/** The region the player is in and the device they play on. */
data class RegionContext(val region: String, val device: DeviceInfo)

/** Who the feature flags are evaluated for: region and device, the API client, the site, the app version. */
data class FeatureFlagContext(
    val region: RegionContext,
    val clientId: String,
    val site: SiteInfo,
    val appVersion: String
)
