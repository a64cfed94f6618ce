package gps

import android.location.LocationManager

/**
 * Whether the device's location setting is on.
 */
object GPSUtil {
    @JvmStatic
    fun isEnabled(locationManager: LocationManager): Boolean = locationManager.isLocationEnabled
}
