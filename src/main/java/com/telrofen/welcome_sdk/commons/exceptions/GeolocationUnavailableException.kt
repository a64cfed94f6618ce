package com.telrofen.welcome_sdk.commons.exceptions

/** Carried by a geolocation result when the device could not give a location. */
class GeolocationUnavailableException : Exception("Geolocation unavailable")
