/*
 * Turns an OTP comparison into a no-argument callback that forwards the stored code and channel to
 * the presenter's compareOtp, stepping two counters shared by all instances modulo 128 around the
 * call.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel

internal class CompareOtpAction(
    private val presenter: OtpPresenter,
    private val code: String,
    private val channel: OtpCommunicationChannel
) : () -> Unit {

    override fun invoke() {
        // From fresh counters stateStep becomes 73, stateValue leaves stateCounter at 46, and the
        // last step sets it to (73 + 55) % 128 = 0.
        val next = stateCounter + 73
        stateStep = next % 128
        val parity = next % 2
        stateValue()
        if (parity == 0) {
            throw NullPointerException()
        }
        stateCounter = (stateStep + 55) % 128
    }

    fun stateValue() {
        stateCounter = (stateStep + 37) % 128
        presenter.compareOtp(code, channel)
        val next = stateStep + 101
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var stateCounter: Int = 0
        private var stateStep: Int = 1
    }
}
