/*
 * Passes the PageHandler to PageHandlerUtils.handle inside modulo-128 counter updates, and the
 * parity checks in init and invoke never reach their throws.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda
import pagehandler.PageHandler
import pagehandler.PageHandlerUtils

internal object DocumentButtonLambda3121 : Lambda<Unit>(1),
    (PageHandler) -> Unit {
    // Parity counters; they do not affect the lambda's result.
    private var stepCounter: Int = 1
    private var checkCounter: Int = 0

    init {
        val next = stepCounter + 3
        checkCounter = next % 128
        // stepCounter is still 1 here, so next is always 4, which is even.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(pageHandler: PageHandler) {
        checkCounter = (stepCounter + 37) % 128
        stepCounter = (checkCounter + 83) % 128
        PageHandlerUtils.handle(pageHandler)
        checkCounter = (stepCounter + 113) % 128
        val next = checkCounter + 25
        stepCounter = next % 128
        // On the first call the counters go 38, 121, 106, so next is 131, which is odd; next
        // always keeps stepCounter's odd parity, so there is no throw.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
