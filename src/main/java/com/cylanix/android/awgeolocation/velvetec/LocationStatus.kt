/*
 * Each constant carries a lowercase text label, running from logged out through verified to error.
 */
package com.cylanix.android.awgeolocation.velvetec

/**
 * Messages indicate status of geolocation check.
 */
enum class LocationStatus(val status: String) {
    LOGGED_OUT("logged out"),
    IN_PROGRESS("location verifying"),
    NOT_VERIFIED("location not verified"),
    VERIFIED("location verified"),
    ERROR("location error");
}
