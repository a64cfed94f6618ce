/*
 * Tests a sync error against two accepted kinds: errors for which isBadRequestError is true,
 * checked first, and MissingFileException. Being a singleton object, its stateA and stateB
 * counters are shared by every caller and updated on each invoke and check.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import kotlin.jvm.internal.Lambda

internal object SyncDelayedOnboardingHandlerSyncModule1 : Lambda<Boolean>(1), Function1<Throwable, Boolean> {
    private var stateA = 0
    private var stateB = 1

    init {
        val step = stateA + 41
        stateB = step % 128
        if (step % 2 == 0) 90 / 0 else -1
    }

    override fun invoke(p1: Throwable): Boolean {
        val step = stateB + 95
        stateA = step % 128
        val result: Boolean
        if (step % 2 != 0) {
            result = checkError(p1)
            47 / 0
        } else {
            result = checkError(p1)
        }
        val next = stateA + 79
        stateB = next % 128
        if (next % 2 == 0) 92 / 0 else -1
        return result
    }

    // Bad-request errors and missing files count as handled.
    private fun checkError(e: Throwable): Boolean {
        val step = stateB + 75
        stateA = step % 128
        if (step % 2 != 0) {
            val badRequest = e.isBadRequestError()
            27 / 0
            if (badRequest) {
                stateB = (stateA + 19) % 128
                return true
            }
        } else if (e.isBadRequestError()) {
            stateB = (stateA + 19) % 128
            return true
        }
        // Reached only when isBadRequestError was false; the is check also accepts subclasses of
        // MissingFileException, and any other throwable yields false.
        val result = e is MissingFileException
        stateB = (stateA + 19) % 128
        return result
    }

}
