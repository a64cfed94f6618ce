/*
 * Holds three composable lambda wrappers for the country selector screen, each made once in init
 * by a_2 with a fixed integer key. The getters read flowState or flowCheck, store an updated
 * counter and return the stored wrapper.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import o0.m_2
import w0.a_2

object `ComposableSingletons$FormsCountrySelectorScreenKt` {
    // Control-flow counters; they are only read and written by each other.
    private var flowCheck = 0

    /**
     * Unlike the other two, this wraps a new FormsCountrySelectorScreenLambda instance rather than
     * an object.
     */
    private var lambda1: Function2<m_2, Int, Unit>

    private var lambda2: Function2<m_2, Int, Unit>

    private var lambda3: Function2<m_2, Int, Unit>

    private var flowState = 1

    /**
     * Each body is wrapped with its own key and false as the third argument. The wrappers are then
     * reused for the object's whole lifetime.
     */
    init {
        lambda1 = a_2(-637977245, FormsCountrySelectorScreenLambda(), false)
        lambda2 = a_2(-469038755, FormsCountrySelectorScreenLambda2, false)
        lambda3 = a_2(-483621128, FormsCountrySelectorScreenLambda3, false)
        flowState = (flowCheck + 5) % 128
    }

    /**
     * Returns the same lambda1 wrapper on every call that completes.
     */
    internal val lambda_1: Function2<m_2, Int, Unit>
        get() {
            val flow = flowState + 5
            var nextFlow = flow % 128
            flowCheck = nextFlow
            val function: Function2<m_2, Int, Unit>
            if (flow % 2 != 0) {
                function = lambda1
                val check = 88 / 0
            } else {
                function = lambda1
            }
            nextFlow += 63
            flowState = nextFlow % 128
            if (nextFlow % 2 == 0) {
                throw NullPointerException()
            }
            return function
        }

    internal val lambda_2: Function2<m_2, Int, Unit>
        get() {
            val flow = flowState + 75
            flowCheck = flow % 128
            val function: Function2<m_2, Int, Unit>
            if (flow % 2 != 0) {
                function = lambda2
                val check = 96 / 0
            } else {
                function = lambda2
            }
            return function
        }

    /**
     * Reads flowCheck and stores into flowState, the reverse of the other two getters.
     */
    internal val lambda_3: Function2<m_2, Int, Unit>
        get() {
            val flow = flowCheck + 7
            flowState = flow % 128
            if (flow % 2 == 0) {
                throw NullPointerException()
            }
            return lambda3
        }
}
