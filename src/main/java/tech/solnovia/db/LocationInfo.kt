/*
 * Turns a platform Location into a stored fix and that fix into a GPS upload row. toLocationInfo
 * keeps each optional reading only when the Location says it has one, so a missing reading becomes
 * null, not zero. toLocationItem copies the fields into a GpsItem and scales the coordinates to
 * rounded integers, for example a latitude of 51.5074567 becomes 51507457.
 */
package tech.solnovia.db

import android.location.Location
import android.os.Build
import kotlin.math.roundToInt
import tech.solnovia.dto.GpsItem

/**
 * A location fix as the platform reported it.
 */
class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?,
    val provider: String,
    val bearing: Float?,
    val altitude: Double?,
    val altitudeAccuracy: Float?,
    val speed: Float?,
    val speedAccuracy: Float?,
    val time: Long,
    val mocked: Boolean,
) : Record() {
    /**
     * toLocationItem uses the fix's own time from the Location as the row timestamp, not the
     * Record timestamp taken when this object was built.
     */
    companion object {
        /**
         * A null provider becomes an empty string. The mock flag comes from isMock on Android 12
         * (S) and later, and from isFromMockProvider on older versions.
         */
        fun Location.toLocationInfo() = LocationInfo(
            latitude,
            longitude,
            accuracy.takeIf { hasAccuracy() },
            provider.orEmpty(),
            bearing.takeIf { hasBearing() },
            altitude.takeIf { hasAltitude() },
            verticalAccuracyMeters.takeIf { hasVerticalAccuracy() },
            speed.takeIf { hasSpeed() },
            speedAccuracyMetersPerSecond.takeIf { hasSpeedAccuracy() },
            time,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) isMock else isFromMockProvider,
        )

        /** The fix as a GPS row: coordinates in millionths of a degree. */
        fun LocationInfo.toLocationItem(adId: String) = GpsItem(
            adId = adId,
            latitudeE6 = (latitude * 1_000_000).roundToInt(),
            longitudeE6 = (longitude * 1_000_000).roundToInt(),
            accuracy = accuracy,
            provider = provider,
            bearing = bearing,
            altitude = altitude,
            altitudeAccuracy = altitudeAccuracy,
            speed = speed,
            speedAccuracy = speedAccuracy,
            timestamp = time,
        )
    }
}
