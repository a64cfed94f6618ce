package com.cylanix.android.awgeolocation.events

/**
 * Event announcing an available region.
 *
 * @property region the available region.
 * @property hasChanged whether the region has changed. Default: false
 */
data class RegionAvailable(
    val region: String,
    val hasChanged: Boolean = false,
)
