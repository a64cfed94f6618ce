/*
 * Reads a boolean flag that defaults to true, so a null bundle and a missing key both give true.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.os.Bundle

// Branch counters kept in step across calls.
private var counter: Int = 1
private var seed: Int = 0

fun Bundle?.getBooleanOrTrue(key: String): Boolean {
    seed = (counter + 39) % 128
    if (this != null) {
        val value = getBoolean(key, true)
        seed = (counter + 69) % 128
        return value
    }
    return true
}
