/*
 * Ends the AES activity when a collected Boolean flow emits true; false only updates file-level
 * counters shared by every instance.
 */
package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

/**
 * Finishes the activity as soon as `true` is emitted.
 */
private var keyCounter = 1

private var stepCounter = 0
internal class FinishOnTrueCollector(
    private val activity: AESActivity,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // From stepCounter 0, keyCounter becomes 5, and a true value sets stepCounter to 84 before
        // finish is called.
        keyCounter = (stepCounter + 5) % 128; if (value) { stepCounter = (keyCounter + 79) % 128;activity.finish(); }; keyCounter = (stepCounter + 3) % 128;
        keyCounter = (stepCounter + 21) % 128
    }
}
