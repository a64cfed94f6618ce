package com.cylanix.android.awgeolocation.events

/**
 * Event to represent the name of the license available on the device.
 *
 * @param licenseName The name of the license being offered.
 * @param hasChanged Whether the new license is actually *different* from the
 * previous one. False by default.
 */
data class LicenseNameAvailable(val licenseName: String, val hasChanged: Boolean = false)
