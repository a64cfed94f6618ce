package com.cylanix.android.awgeolocation.api

/**
 * Represents the user's country
 */
enum class Country {
    /**
     * Every Environment.getApiUrl switches on each constant, so a new country needs a host in
     * each.
     */
    US,
    CA,
}
