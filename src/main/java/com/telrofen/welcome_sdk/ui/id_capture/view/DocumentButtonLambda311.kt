/*
 * Hands the PageHandler to PageHandlerUtils.handle while stepping two private counters modulo 128;
 * the counters only decide a throw that cannot happen.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda
import pagehandler.PageHandler
import pagehandler.PageHandlerUtils

internal object DocumentButtonLambda311 : Lambda<Unit>(1),
    (PageHandler) -> Unit {
    // Parity counters; they do not affect the lambda's result.
    private var stepCounter: Int = 0

    private var checkCounter: Int = 1

    init {
        checkCounter = (stepCounter + 81) % 128
    }

    override fun invoke(pageHandler: PageHandler) {
        stepCounter = (checkCounter + 1) % 128
        stepCounter = (checkCounter + 123) % 128
        PageHandlerUtils.handle(pageHandler)
        checkCounter = (stepCounter + 63) % 128
        val next = stepCounter + 99
        checkCounter = next % 128
        // With checkCounter at 81 from init, next is 76+99=175; next always keeps checkCounter's
        // odd parity, so this never throws.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
