/*
 * Keeps the current ScreenName, starting at ScreenName.UNUSED, and exposes it to readers as a
 * StateFlow. setScreenName writes through the mutable object inside a retry loop. getState hands
 * out that same object typed as a read-only StateFlow, so readers see the latest value set. The
 * companion's flag and index counters are shared by all instances.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.StateFlow
import sx.c1_2
import sx.q0_2

class ScreenNameHolder {

    private val mutableState = q0_2.b(ScreenName.UNUSED)
    private val readOnlyState: StateFlow<ScreenName> = mutableState

    fun setScreenName(name: ScreenName) {
        // With flag at its initial 1, i is 120. That is even, so the throw is skipped.
        val i = flag + 119
        index = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val mutableState = this.mutableState
        // Retries the compare-and-set until the new name is stored.
        do {
            @Suppress("UNCHECKED_CAST")
            val state = mutableState as c1_2<ScreenName>
            // The current value is read again on each pass, so every attempt compares against the
            // latest stored name.
            val value = state.value
        } while (!state.i(value, name))
    }

    fun getState(): StateFlow<ScreenName> {
        // With index at its initial 0, flag becomes 113 and i1 is 196. That is even, so the state
        // is returned.
        flag = (index + 113) % 128
        val readOnlyState = readOnlyState
        val i1 = flag + 83
        index = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return readOnlyState
    }

    companion object {
        private var index = 0
        private var flag = 1
    }
}
