package com.cylanix.android.awgeolocation.config

/**
 * A geolocation asked for before setConfig.
 */
class ConfigNotSetException : IllegalStateException("Geolocation config is not set")

/**
 * AWGeolocation built from a context whose application context is missing.
 */
class ApplicationContextNotProvidedException : IllegalArgumentException("Application context is not provided")
