/*
 * Formats a byte array as lowercase hexadecimal, two digits per byte, joined with no separator. An
 * empty array gives an empty string.
 */
package com.telrofen.welcome_sdk.commons.extensions


// Branch counters kept in step across calls.
private var counter: Int = 1
private var seed: Int = 0

// Branch counters of the per-byte conversion.
private var hexSeed: Int = 1
private var hexCounter: Int = (hexSeed + 53) % 128

internal fun ByteArray.toHexString(): String {
    counter = (seed + 91) % 128
    val hex = joinToString(separator = "") { byte ->
        val next = hexSeed + 39
        hexCounter = next % 128
        if (next % 2 != 0) {
            byte.toHexString()
            throw NullPointerException()
        }
        val digits = byte.toHexString()
        hexCounter = (hexSeed + 81) % 128
        digits
    }
    val next = counter + 55
    seed = next % 128
    if (next % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    return hex
}

private fun Byte.toHexString(): CharSequence {
    hexSeed = (hexCounter + 85) % 128
    // Masking with 0xff turns negative bytes into 0..255 before formatting, and padStart keeps
    // single digits two wide, so -1 gives "ff" and 10 gives "0a".
    val digits = (toInt() and 0xff).toString(16).padStart(2, '0')
    val next = hexSeed + 23
    hexCounter = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return digits
}
