/*
 * Calls PageHandlerUtils.handle once per invoke; stepCounter is never written and stays 1, so
 * every parity test below has a fixed outcome.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda
import pagehandler.PageHandler
import pagehandler.PageHandlerUtils

internal object DocumentButtonLambda3122 : Lambda<Unit>(1),
    (PageHandler) -> Unit {
    // Parity counters; they do not affect the lambda's result.
    private var stepCounter: Int = 1

    private var checkCounter: Int = (stepCounter + 1) % 128

    override fun invoke(pageHandler: PageHandler) {
        // With stepCounter fixed at 1, outer is 108, so outerParity is always 0 and the final
        // check never throws.
        val outer = stepCounter + 107
        checkCounter = outer % 128
        val outerParity = outer % 2
        val inner = stepCounter + 27
        checkCounter = inner % 128
        // inner is always 28, so this handle-then-throw branch is never taken, and last below is
        // always 8.
        if ((inner % 2 == 0).not()) {
            PageHandlerUtils.handle(pageHandler)
            throw NullPointerException()
        }
        PageHandlerUtils.handle(pageHandler)

        val last = stepCounter + 7
        checkCounter = last % 128
        if (last % 2 != 0) {
            throw NullPointerException()
        }
        if (outerParity != 0) {
            throw NullPointerException()
        }
    }
}
