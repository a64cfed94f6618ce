/*
 * Hands a stub step to StatsigManager.a and then waits on a latch that only the step's
 * onAnimationFinished opens.
 */
package com.telrofen.welcome_sdk.commons.statsig

import callbacks.AnimationEndCallback
import handlers.SelfieResultHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A step that waits for the feature-flag client goes on once the wait ends. */
@RunWith(RobolectricTestRunner::class)
class StatsigWaitTest {

    /**
     * Step implements both interfaces, but only onAnimationFinished has a body; the latch's count
     * of one means its first call opens it.
     */
    private class Step : SelfieResultHandler, AnimationEndCallback {
        val finished = CountDownLatch(1)

        override fun onAnimationFinished() {
            finished.countDown()
        }
    }

    @Test
    fun theWaitingStepIsToldToGoOn() {
        val step = Step()

        StatsigManager.a(step)

        // await returns false if five seconds pass with the latch still closed, which fails the
        // test.
        assertTrue(step.finished.await(5, TimeUnit.SECONDS))
    }
}
