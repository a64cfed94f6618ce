/*
 * Supplies DelayedOnboardingHandler instances through a shared function object, with each invoke
 * building a new handler via create; flowSeed and flowCounter hold a modulo-128 step whose parity
 * gates both calls.
 */
package com.telrofen.welcome_sdk

internal class DelayedOnboardingHandlerInstanceFactory : () -> DelayedOnboardingHandler {
    override fun invoke(): DelayedOnboardingHandler {
        val step = flowSeed + 19
        flowCounter = step % 128
        if (step % 2 == 0) {
            create()
            throw NullPointerException()
        }
        return create()
    }

    companion object {
        private var flowCounter = 1

        @JvmField
        val INSTANCE = DelayedOnboardingHandlerInstanceFactory()

        /**
         * flowCounter is already 1 when this is initialized, so flowSeed starts at 72.
         */
        private var flowSeed = (flowCounter + 71) % 128

        private fun create(): DelayedOnboardingHandler {
            val handler = DelayedOnboardingHandler()
            val step = flowSeed + 17
            flowCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return handler
        }
    }
}
