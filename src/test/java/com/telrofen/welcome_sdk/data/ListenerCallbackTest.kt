/*
 * Checks that a failed step and a user cancel, sent through the common listener wrapper, reach the
 * host's onboarding listener in the order they were raised. The host listener records each
 * callback into one shared list, so a single equality check covers both delivery and order.
 */
package com.telrofen.welcome_sdk.data

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.listeners.BaseListener
import com.telrofen.welcome_sdk.listeners.CommonBaseListener
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenerCallbackTest {

    @Test
    fun failedStepAndCancelReachTheHostListener() {
        val seen = mutableListOf<Any>()
        val host = object : IncodeWelcome.OnboardingListener() {
            override fun onError(error: Throwable) {
                seen += error
            }

            override fun onUserCancelled() {
                seen += ResultCode.USER_CANCELLED
            }
        }
        // Typed as BaseListener so that both calls go through the wrapper rather than straight to
        // the host object.
        val listener: BaseListener = CommonBaseListener(host)
        val failed = GovernmentValidationResult(ResultCode.ERROR, IllegalStateException("rejected"))

        listener.onError(failed.error!!)
        listener.onUserCancelled()

        // The same Throwable instance must arrive first, then the cancel marker; an ERROR result
        // also reports isSuccess false.
        assertEquals(listOf(failed.error!!, ResultCode.USER_CANCELLED), seen)
        assertEquals(false, failed.isSuccess)
    }
}
