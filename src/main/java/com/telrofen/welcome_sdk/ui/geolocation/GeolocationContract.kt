/*
 * Defines the two sides of the location screen: the presenter takes lifecycle, permission and
 * continue events and publishes the module's result, while the view checks and requests permission
 * and shows waiting, location, disabled or unavailable states.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.ui.BaseView

class GeolocationContract {
    interface View : BaseView {
        fun checkLocationPermissions(): Boolean
        fun requestPermissions()
        fun showWaitingForLocation()
        fun showCurrentLocation(currentLocation: String)
        fun showLocationDisabled()
        fun showLocationUnavailable()
        fun onServerResponse(result: String)
    }

    interface Presenter {
        fun onCreate()
        fun onStart()
        fun onPermissionsGranted()
        fun getUserLocation()
        fun onContinue()
        fun publishResult(result: GeolocationResult)
        fun onDestroy()
    }
}
