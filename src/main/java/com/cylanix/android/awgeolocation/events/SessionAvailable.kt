package com.cylanix.android.awgeolocation.events

/**
 * Raised when a new session has become available
 */
data class SessionAvailable(
    val sessionId: String,
    val userId: String,
    val hasChanged: Boolean = false
)
