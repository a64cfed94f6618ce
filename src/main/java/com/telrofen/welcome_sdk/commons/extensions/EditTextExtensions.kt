/*
 * Checks an EditText's text. isValidEmail returns true only for non-empty text that the platform
 * email pattern matches, and isNotEmpty returns true only when text is present. Module-level
 * counters are updated along the way.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.util.Patterns
import android.widget.EditText

// Branch counters kept in step across calls.
private var counter: Int = 1
private var seed: Int = 0

internal fun EditText.isValidEmail(): Boolean {
    seed = (counter + 5) % 128
    val current: CharSequence = text
    if (current.length > 0) {
        counter = (seed + 67) % 128
        // matches() requires the whole text to fit the pattern, so surrounding spaces fail.
        if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            return true
        }
    } else {
        counter = (seed + 89) % 128
    }
    return false
}

internal fun EditText.isNotEmpty(): Boolean {
    val next = counter + 71
    seed = next % 128
    if (next % 2 == 0) {
        val current: CharSequence = text
        if (current.length > 0) {
            return true
        }
        counter = (seed + 125) % 128
        return false
    }
    val current: CharSequence = text
    current.length
    throw NullPointerException()
}
