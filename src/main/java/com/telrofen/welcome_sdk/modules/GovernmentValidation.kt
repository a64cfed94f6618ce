/*
 * Defines the government data validation module as a BaseModule tagged Modules.INE_VALIDATION that
 * carries one skipAnimation flag. Instances come from the constructor or from Builder, and
 * verifyConfiguration checks this module against the other configured modules, throwing
 * ModuleConfigurationException when a check fails.
 */
package com.telrofen.welcome_sdk.modules

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException

/**
 * Government data validation module
 */
@Keep
class GovernmentValidation(skipAnimation: Boolean = false) : BaseModule(Modules.INE_VALIDATION) {

    val skipAnimation: Boolean = skipAnimation
        get() {
            val counter = stepCounter
            val next = counter + 79
            stepResult = next % 128
            val value = field
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            stepResult = (counter + 5) % 128
            return value
        }

    @Throws(ModuleConfigurationException::class)
    override fun verifyConfiguration(modules: List<Modules>) {
        val next = stepCounter + 77
        stepResult = next % 128
        // Runs three checks on the same list in turn: the add-and-process-data check, then the
        // Modules.SELFIE check, then the check that accepts either Modules.ID or Modules.QR_SCAN;
        // the first one that throws ends the call.
        verifyAddAndProcessDataNotAfterApprove(modules)
        verifyIfAfter(modules, Modules.SELFIE)
        verifyIfAfterEither(modules, Modules.ID, Modules.QR_SCAN)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Keep
    class Builder {
        /**
         * Defaults to false, so build() without setSkipAnimation gives the same module as
         * GovernmentValidation().
         */
        private var skipAnimation: Boolean = false

        fun setSkipAnimation(skipAnimation: Boolean): Builder {
            val counter = builderResult
            this.skipAnimation = skipAnimation
            builderCounter = (counter + 13) % 128
            return this
        }

        fun build(): GovernmentValidation {
            // The flag is copied into the module here, so later setSkipAnimation calls on this
            // builder leave an already built module unchanged.
            val validation = GovernmentValidation(skipAnimation)
            val next = builderCounter + 107
            builderResult = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return validation
        }

        companion object {
            // Step counters advanced by the builder calls
            private var builderCounter = 0
            private var builderResult = 121 % 128
        }
    }

    companion object {
        // Step counters advanced by the module calls
        private var stepCounter = 0
        private var stepResult = 81 % 128

        init {
            if (81 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
