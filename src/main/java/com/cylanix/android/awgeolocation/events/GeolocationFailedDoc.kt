package com.cylanix.android.awgeolocation.events

/**
 * GeolocationFailedDoc wraps a GeolocationFailedEvent with its region and session.
 * @attr event
 * @attr region
 * @attr sessionId.
 */
data class GeolocationFailedDoc(
    val event: GeolocationFailedEvent,
    val region: String,
    val sessionId: String
)
