/*
 * Holds region, session ID and product strings, with no flow identifier attached.
 */
package com.cylanix.android.awgeolocation.events

data class GeolocationAboutToExpire(
    val region: String,
    val sessionId: String,
    val product: String
)
