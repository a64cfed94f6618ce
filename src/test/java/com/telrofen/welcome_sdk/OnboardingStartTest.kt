/*
 * Checks two steps of starting an onboarding on the shared IncodeWelcome singleton. The first test
 * passes one start response through IncodeWelcomeDispatcher and then SessionFunction: the first
 * copies the response's flow type onto the singleton, the second swaps in a new session config,
 * and each hands on the same response object. The second test checks that a failed start reaches
 * the host listener's onError. The first test puts the flow type back to FLOW in a finally block,
 * because the singleton outlives the test.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingStartTest {

    @Test
    fun theStartResponseGivesTheEntryItsFlowTypeAndTheSessionGoesOnToTheFlow() {
        val welcome = IncodeWelcome.getInstance()
        val session = SessionConfig.Builder().setInterviewId("interview-1").build()
        welcome.startOnboarding(RuntimeEnvironment.getApplication(), "https://api.example.test/", session,
                object : IncodeWelcome.OnboardingListener() {})
        // WORKFLOW is not the FLOW value restored at the end, so the later check can only pass if
        // the dispatcher set it.
        val start = ResponseOnboardingStart("token-1", "interview-1", null, 25, 25, 3, 3, false,
                FlowType.WORKFLOW, false, null)
        val resumed = SessionConfig.Builder().setInterviewId("interview-1").setExternalId("ext-1").build()
        try {
            // assertSame, not assertEquals: the same response object must come out, so the next
            // step receives exactly what the server sent.
            assertSame(start, IncodeWelcomeDispatcher(welcome, 0).apply(start))
            assertEquals(FlowType.WORKFLOW, welcome.flowType)

            assertSame(start, SessionFunction(welcome, resumed, 1).apply(start))
            assertSame(resumed, welcome.sessionConfig)
        } finally {
            welcome.flowType = FlowType.FLOW
        }
    }

    @Test
    fun aFailedStartEndsTheOnboardingWithItsError() {
        val seen = mutableListOf<Throwable>()
        val host = object : IncodeWelcome.OnboardingListener() {
            override fun onError(error: Throwable) {
                seen += error
            }
        }
        val failure = IllegalStateException("no session")

        WelcomeConsumer(0, OnboardingStarter(), host).accept(failure)

        assertEquals(listOf<Throwable>(failure), seen)
    }
}
