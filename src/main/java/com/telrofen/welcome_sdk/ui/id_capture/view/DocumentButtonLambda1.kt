/*
 * Takes a PageHandler, ignores it, and only steps two private counters modulo 128, so its throw
 * can never fire.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.internal.Lambda
import pagehandler.PageHandler

internal object DocumentButtonLambda1 : Lambda<Unit>(1),
    (PageHandler) -> Unit {
    // Parity counters; they do not affect the lambda's result.
    private var stepCounter: Int = 1

    private var checkCounter: Int = (stepCounter + 11) % 128

    override fun invoke(pageHandler: PageHandler) {
        stepCounter = (checkCounter + 71) % 128
        checkCounter = (stepCounter + 83) % 128
        stepCounter = (checkCounter + 113) % 128
        val next = stepCounter + 71
        checkCounter = next % 128
        // On the first call the counters go 12, 83, 38, 23, so next is 94; next always keeps
        // checkCounter's even parity, so this never throws.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
