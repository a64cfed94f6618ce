package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.IncodeWelcome

/**
 * A step of the on-device location fetch, published on the SDK's onDeviceGeolocationResultBus: the state and,
 * once a location is known, its coordinates, its address parts and the address as one line (currentLocation).
 */
class OnDeviceGeolocationResult @JvmOverloads constructor(
    val state: FetchingState,
    val address: IncodeWelcome.AddressFields? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val thoroughfare: String? = null,
    val subThoroughfare: String? = null,
    val locality: String? = null,
    val subLocality: String? = null,
    val adminArea: String? = null,
    val subAdminArea: String? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val currentLocation: String? = null,
    val accuracy: String? = null,
    val altitude: String? = null,
    val speed: String? = null,
    val bearing: String? = null,
    val timestamp: String? = null,
    val provider: String? = null,
    val deviceInfo: String? = null,
    val antifraudData: String? = null,
    val sessionId: String? = null,
) {
    enum class FetchingState {
        WAITING_FOR_LOCATION,
        RESULT,
        UNAVAILABLE,
        NO_NETWORK,
    }
}
