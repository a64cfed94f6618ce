/*
 * Returns the view given at construction from two accessors, which both advance the companion
 * counters modulo 128 and throw when a parity test fails; those counters are shared by every
 * instance, so call order picks the branch.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

class ReferredToExecutivePresenterModule(private val mView: ReferredToExecutiveContract.View) {

    fun getMView(): ReferredToExecutiveContract.View {
        // Guard counters are advanced on every access; the throwing branches depend on their parity.
        val step = stepCounter + 107
        var next = step % 128
        stateCounter = next
        val view = mView
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 41
        stepCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return view
    }

    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        val step = (stateCounter + 117) % 128
        stepCounter = step
        val view = mView
        // From the initial state (stateCounter 1), step is 118 and next is 175, which is odd, so
        // the view is returned.
        val next = step + 57
        stateCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }

    companion object {
        private var stateCounter = 1
        private var stepCounter = (1 + 19) % 128
    }
}
