/*
 * Reasons for a location request, each with a display label. Several labels differ from their
 * constant names, such as PERMISSIONS_SERVICES_CHANGE, which is labelled Wager.
 */
package com.cylanix.android.awgeolocation.velvetec

enum class LocationReason(val reason: String) {
    DEFAULT("Unknown"),
    DEFAULT_LOCATION_INVALID("Invalid Location"),
    SESSION_CHANGED("Login / Register"),
    REGION_CHANGED("Region Change"),
    SAME_SESSION("Login"),
    REFRESH("Renew Location"),
    GAME_LAUNCHED("Game Launch"),
    PERMISSIONS_SERVICES_CHANGE("Wager"),
    IP_CHANGED("IP Changed");
}
