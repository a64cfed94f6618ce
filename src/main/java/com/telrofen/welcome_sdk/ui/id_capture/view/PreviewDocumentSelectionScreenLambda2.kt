/*
 * Rewrites stepCounter from checkCounter on each no-argument call, and checkCounter stays 69 after
 * init.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda

internal object PreviewDocumentSelectionScreenLambda2 : Lambda<Unit>(0),
    () -> Unit {
    // Parity counters; they do not affect the lambda's result.
    private var stepCounter: Int = 0

    private var checkCounter: Int = 1

    init {
        checkCounter = (stepCounter + 69) % 128
    }

    override fun invoke() {
        // The writes give 34, then 66 in doInvoke, then 102, and nothing else changes.
        stepCounter = (checkCounter + 93) % 128
        doInvoke()
        stepCounter = (checkCounter + 33) % 128
    }

    private fun doInvoke() {
        stepCounter = (checkCounter + 125) % 128
    }
}
