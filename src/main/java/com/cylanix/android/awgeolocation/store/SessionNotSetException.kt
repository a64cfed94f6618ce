package com.cylanix.android.awgeolocation.store

/**
 * A geolocation asked for before a session was set in the config.
 */
class SessionNotSetException : IllegalStateException("Geolocation session is not set")
