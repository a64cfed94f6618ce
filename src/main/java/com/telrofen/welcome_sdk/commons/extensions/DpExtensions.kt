/*
 * Converts between pixels and dp with a Compose Density. toDp divides a pixel Float by the density
 * and returns the dp value, and dpToPx multiplies back. At density 2, 10 px gives 5 dp.
 */
package com.telrofen.welcome_sdk.commons.extensions

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Branch counters kept in step across calls.
private var counter: Int = 1
private var seed: Int = 0

internal fun Float.toDp(density: Density): Float {
    val next = seed + 123
    counter = next % 128
    val result = with(density) { this@toDp.toDp() }.value
    if (next % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    val after = counter + 13
    seed = after % 128
    if (after % 2 != 0) {
        throw NullPointerException()
    }
    return result
}

internal fun Float.dpToPx(density: Density): Float = with(density) { Dp(this@dpToPx).toPx() }
