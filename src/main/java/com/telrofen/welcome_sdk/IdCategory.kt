package com.telrofen.welcome_sdk

/**
 * Which of a user's IDs a step works on: the first ID scanned, or a second one.
 */
enum class IdCategory {
    FIRST,
    SECOND,
}
