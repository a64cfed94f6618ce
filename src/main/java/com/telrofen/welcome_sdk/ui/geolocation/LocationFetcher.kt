package com.telrofen.welcome_sdk.ui.geolocation

import android.location.Location
import android.os.Looper
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

/**
 * The device's location source (Google or Huawei services, chosen by GeolocationModule).
 */
interface LocationFetcher {
    /** The last known location; null when the device has none. */
    fun getLastLocation(): Task<Location?>

    fun requestLocationUpdates(callback: LocationCallback, looper: Looper)

    fun removeLocationUpdates(callback: LocationCallback)

    fun stopAllLocationUpdates()
}
