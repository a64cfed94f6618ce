package com.telrofen.welcome_sdk.listeners

/**
 * The host's listener for the geolocation call: its outcome (IncodeWelcome.handleGeolocationResult); failures go to onError.
 */
interface GeolocationListener : BaseListener {
    fun onGeolocationProcessed(result: processing.ProcessResult)
}
