/*
 * Holds a rejection message and its troubleshooters; toString wraps the message in single quotes.
 */
package com.cylanix.android.awgeolocation.callbackdata

data class GeolocationRejection(val message: String, val troubleshooters: List<Troubleshooter>) {
    override fun toString(): String =
        "GeolocationRejection(message='$message', troubleshooters=$troubleshooters)"
}
