/*
 * Holds a geolocation view and returns that same instance from its provider method.
 */
package com.telrofen.welcome_sdk.ui.geolocation

class GeolocationPresenterModule(private val view: GeolocationContract.View) {
    fun provideGeolocationView(): GeolocationContract.View = view
}
