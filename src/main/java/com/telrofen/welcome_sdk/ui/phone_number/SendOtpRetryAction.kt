package com.telrofen.welcome_sdk.ui.phone_number

internal class SendOtpRetryAction(private val presenter: OtpPresenter) : () -> Unit {

    override fun invoke() {
        // From fresh counters this sets stateCounter to 52, stateValue sets it to 120 and
        // stateStep to 17, and the step after it gives 217 % 128 = 89.
        stateCounter = (stateStep + 51) % 128
        stateValue()
        val next = stateCounter + 97
        stateStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun stateValue() {
        val next = stateStep + 119
        stateCounter = next % 128
        val parity = next % 2
        presenter.sendOtp()
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        stateStep = (stateCounter + 25) % 128
    }

    companion object {
        private var stateCounter: Int = 0
        private var stateStep: Int = 1
    }
}
