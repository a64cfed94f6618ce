/*
 * Creates two function objects once, in init, by passing IdCaptureScreenKtLambda1 and
 * IdCaptureScreenKtLambda2 to a_2 with a fixed integer and false. The two getters hand them out.
 * Every getter call returns the instance stored in init, because neither field is assigned
 * anywhere else.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import w0.a_2

object `ComposableSingletons$IdCaptureScreenKt` {
    // Step counters; some parities make the members below throw.
    private var counterA = 0
    private var counterB = 0
    private var lambda1: Function4<Any?, Any?, o0.m_2, Int, Unit>
    private var lambda2: Function3<Any?, o0.m_2, Int, Unit>

    init {
        counterB = 1
        lambda1 = a_2(548420408, IdCaptureScreenKtLambda1, false)
        lambda2 = a_2(506223903, IdCaptureScreenKtLambda2, false)
        // counterA is still 0 here, so step is 119. That is odd, so init completes and leaves
        // counterB at 119.
        val step = counterA + 119
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    internal fun getLambda_1(): Function4<Any?, Any?, o0.m_2, Int, Unit> {
        val step = counterA + 65
        var next = step % 128
        counterB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val lambda = lambda1
        // next carries step % 128 forward. From counterA 0 the step is 65, counterB becomes 65 and
        // counterA becomes 102, so the next call starts from 102.
        next += 37
        counterA = next % 128
        return lambda
    }

    internal fun getLambda_2(): Function3<Any?, o0.m_2, Int, Unit> {
        val current = counterA
        val lambda = lambda2
        // lambda2 is read before the parity check, but it is only returned when step is odd.
        val step = current + 33
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return lambda
    }
}
