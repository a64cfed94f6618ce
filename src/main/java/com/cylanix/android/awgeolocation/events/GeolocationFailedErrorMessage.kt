package com.cylanix.android.awgeolocation.events

import com.cylanix.android.awgeolocation.retrofit.GsonProvider

/**
 * Geolocation Failed ErrorMessage.
 * @attr title
 * @attr message
 * @attr rule
 * @attr retry.
 */
data class GeolocationFailedErrorMessage(
    var title: String? = null,
    val message: String? = null,
    val rule: String? = null,
    val retry: Boolean? = null
) {
    /**
     * Serializes this message to JSON.
     */
    fun toJSON(): String {
        // Serializes the current state, so a title reassigned after construction appears in the
        // JSON.
        return GsonProvider.simpleGsonInstance.toJson(this)
    }
}
