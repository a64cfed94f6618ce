/*
 * Wraps Google's fused client behind LocationFetcher. The last location is passed through a Task,
 * and each update request is a single current-location call. That call is tracked by a
 * cancellation token keyed by its callback, so removing one callback or stopping all cancels the
 * pending calls.
 */
package com.telrofen.welcome_sdk.ui.geolocation.impl

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

/**
 * Location through Google's fused location provider: the last known location, and a fresh
 * high-accuracy fix for each registered callback until it is removed.
 */
class GoogleLocationFetcherImpl(context: Context) : LocationFetcher {

    private val client = LocationServices.getFusedLocationProviderClient(context)

    /**
     * Holds one token per callback; registering the same callback again replaces its entry.
     */
    private val requests = HashMap<LocationCallback, CancellationTokenSource>()

    override fun getLastLocation(): Task<Location?> = Task { listener ->
        client.lastLocation.addOnSuccessListener { location -> listener.onSuccess(location) }
    }

    override fun requestLocationUpdates(callback: LocationCallback, looper: Looper) {
        val cancellation = CancellationTokenSource()
        requests[callback] = cancellation
        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellation.token)
            .addOnSuccessListener { location ->
                if (location != null && requests[callback] === cancellation) {
                    callback.onLocationResult(location)
                }
            }
    }

    override fun removeLocationUpdates(callback: LocationCallback) {
        requests.remove(callback)?.cancel()
    }

    override fun stopAllLocationUpdates() {
        requests.values.forEach { it.cancel() }
        requests.clear()
    }
}
