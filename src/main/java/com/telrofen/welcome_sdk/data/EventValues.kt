package com.telrofen.welcome_sdk.data

/**
 * Keys of the values an Event carries; [value] is the key in the event's data.
 */
enum class EventValues(val value: String) {
    MODULE("module"),
    SCREEN_NAME("screenName"),
    ERROR_MESSAGE("errorMessage"),
    REASON("reason"),
    TIMESTAMP("timestamp"),
}
