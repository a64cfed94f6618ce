package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class GeolocationResult : BaseResult {
    /**
     * JvmField exposes these as plain Java fields with no getters.
     */
    @JvmField
    val addressFields: IncodeWelcome.AddressFields?
    @JvmField
    val latitude: Double
    @JvmField
    val longitude: Double

    /**
     * Returns the result of geolocation
     *
     * @param resultCode The result status of the executed action
     * @param error The error that occurred, if any
     * @param addressFields The address components that result from geolocation
     * @param latitude The GPS values of the positional components
     * @param longitude The GPS values of the positional components
     */
    @JvmOverloads
    constructor(
        resultCode: ResultCode,
        error: Throwable? = null,
        addressFields: IncodeWelcome.AddressFields? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0
    ) : super(resultCode, error) {
        this.addressFields = addressFields
        // Latitude and longitude default to 0.0, which is also a real coordinate, so check
        // resultCode before using them.
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * resultCode and error are left out of this text.
     */
    override fun toString(): String {
        return (
            "GeolocationResult{" +
                "addressFields=" + addressFields +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                "}"
        )
    }
}
