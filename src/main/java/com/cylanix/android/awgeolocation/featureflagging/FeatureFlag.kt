package com.cylanix.android.awgeolocation.featureflagging

/**
 * The SDK's feature flags. No flag service is reachable, so every flag reads as its default, off.
 */
enum class FeatureFlag {
    CalculateVelveTecRefreshDateFromDeviceTime,
    ShadowRequestsWithXp,
    VelveTecReplaceGetLicenseWithGetVendorDetails,
    VelveTecRequestsWithDifferentLicenseNameAreEquivalent,
}

enum class FeatureFlagValue {
    ENABLED,
    DISABLED;

    val asBoolean: Boolean
        get() = this == ENABLED
}
