package com.telrofen.welcome_sdk.commons.extensions

// Branch counters kept in step across calls.
private var counter: Int = 0
private var seed: Int = 1

fun Boolean?.isTrue(): Boolean {
    counter = (seed + 1) % 128
    val result = this == true
    val next = seed + 65
    counter = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return result
}

fun Boolean?.isFalse(): Boolean {
    val next = seed + 49
    counter = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    val result = this == false
    seed = (counter + 97) % 128
    return result
}

/** The value, or false when it is null. */
fun Boolean?.orFalse(): Boolean = this ?: false
