/*
 * Receives each non-null location that a LocationFetcher delivers for a registered request.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers

import android.location.Location

interface LocationCallback {
    fun onLocationResult(location: Location)
}
