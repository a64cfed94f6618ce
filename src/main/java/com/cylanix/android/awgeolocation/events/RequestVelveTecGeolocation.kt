/*
 * Geolocation request event: matchesRequest decides equivalence using a feature flag read on every
 * call, and snapshotDeviceTime can pin the time that deviceTimeSnapshot reports.
 */
package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.config.ProductArea
import com.cylanix.android.awgeolocation.featureflagging.FeatureFlag
import com.cylanix.android.awgeolocation.featureflagging.IFeatureFlagManager
import com.cylanix.android.awgeolocation.logging.FlowIdentifier
import com.cylanix.android.awgeolocation.logging.IFlowAwareEvent
import com.cylanix.android.awgeolocation.utils.DeviceDate

data class RequestVelveTecGeolocation(
    val licenseName: String,
    val license: String,
    val userId: String,
    val sessionId: String,
    val region: String,
    val productArea: ProductArea,
    override val flowIdentifier: FlowIdentifier,
    val featureFlagManager: IFeatureFlagManager
): IFlowAwareEvent {

    /**
     * Not a constructor property, so data-class equals, hashCode and copy ignore it.
     */
    private var snapshot: DeviceDate? = null

    // Falls back to the current device time when no snapshot was taken
    val deviceTimeSnapshot: DeviceDate
        get() = snapshot ?: DeviceDate()

    /**
     * Region and flowIdentifier are left out, so requests from different flows can match.
     */
    private fun checkRequestValues(other: RequestVelveTecGeolocation): Boolean =
        license == other.license &&
                userId == other.userId &&
                sessionId == other.sessionId &&
                productArea == other.productArea

    /**
     * Example: requests differing only in licenseName match when the flag is true, and fail
     * otherwise.
     */
    fun matchesRequest(other: RequestVelveTecGeolocation): Boolean =
        if (featureFlagManager.getFeatureFlagValue(FeatureFlag.VelveTecRequestsWithDifferentLicenseNameAreEquivalent).asBoolean) checkRequestValues(other)
        else licenseName == other.licenseName && checkRequestValues(other)

    fun snapshotDeviceTime() {
        snapshot = DeviceDate()
    }
}
