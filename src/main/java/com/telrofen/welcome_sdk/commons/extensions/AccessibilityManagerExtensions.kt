/*
 * Reports whether touch exploration is in use, returning true only when the manager is enabled and
 * touch exploration is enabled. Module-level counters are updated along each branch.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.accessibility.AccessibilityManager

// Branch counters kept in step across calls.
private var counter: Int = 1
private var seed: Int = 0

internal fun AccessibilityManager.isTouchExplorationActive(): Boolean {
    counter = (seed + 13) % 128
    if (isEnabled) {
        seed = (counter + 45) % 128
        if (isTouchExplorationEnabled) {
            counter = (seed + 33) % 128
            return true
        }
    }
    val next = seed + 55
    counter = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return false
}
