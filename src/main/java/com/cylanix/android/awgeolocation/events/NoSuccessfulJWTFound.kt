package com.cylanix.android.awgeolocation.events

/**
 * Event for notifying that no successful JWT was found.
 *
 * @property region the region of the request.
 * @property sessionId the session ID of the user.
 * @property product the product related to the JWT.
 */
data class NoSuccessfulJWTFound(
    val region: String,
    val sessionId: String,
    val product: String,
)
