/*
 * Wraps Huawei's fused client behind LocationFetcher. The last location is passed through a Task.
 * Each registered callback gets a Huawei callback that keeps receiving high-accuracy updates on
 * the given looper until it is removed, and that wrapper is stored in a map so removal can find
 * it.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.content.Context
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

/**
 * Location through Huawei's fused location provider (devices without Google services): the last
 * known location, and high-accuracy updates for each registered callback until it is removed.
 */
class HuaweiLocationFetcherImpl(context: Context) : LocationFetcher {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Maps each SDK callback to the Huawei callback that wraps it, because the client removes
     * updates by its own callback object.
     */
    private val requests = HashMap<LocationCallback, com.huawei.hms.location.LocationCallback>()

    override fun getLastLocation(): Task<Location?> = Task { listener ->
        client.lastLocation.addOnSuccessListener { location -> listener.onSuccess(location) }
    }

    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        val huaweiCallback = object : com.huawei.hms.location.LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Forwards only the result's last location and skips results that have none.
                result.lastLocation?.let { callback.onLocationResult(it) }
            }
        }
        // A second registration of the same callback replaces the stored wrapper here.
        requests[callback] = huaweiCallback
        client.requestLocationUpdates(
            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY),
            huaweiCallback,
            looper
        )
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        requests.remove(callback)?.let { client.removeLocationUpdates(it) }
    }

    override fun stopAllLocationUpdates() {
        requests.values.forEach { client.removeLocationUpdates(it) }
        requests.clear()
    }
}
