/*
 * Sets up a delayed view-hierarchy transition on a ViewGroup and, when
 * isAccessibilityVoiceOverActive is true, runs a callback at the end of the transition. The
 * two-argument overload passes a lambda that tells sceneRoot its accessibility state changed. The
 * three-argument overload supplies a new b_2 instance as the transition. The four-argument
 * overload attaches the listener and starts the transition. Every call and listener callback also
 * steps shared counters that are kept in 0..127 by taking the value modulo 128.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.b_2

@Keep
object TransitionManagerUtils {
    /**
     * Starts at 1, so overlayState below is initialized to (1 + 11) % 128 = 12. After each call,
     * the overloads write one of these two fields from the other.
     */
    private var displayHint = 1
    private var overlayState = (displayHint + 11) % 128
    private var lambdaState = 1
    private var lambdaCounter = 0

    // Shared by every listener created in beginDelayedTransition
    private var cancelState = 0
    /**
     * Paired with cancelState. Each callback reads one of the two and writes the other, so
     * callbacks from different transitions affect the same values.
     */
    private var counterState = 1

    @JvmStatic
    fun beginDelayedTransition(sceneRoot: ViewGroup, isAccessibilityVoiceOverActive: Boolean) {
        beginDelayedTransition(sceneRoot, isAccessibilityVoiceOverActive) {
            // Worked example from lambdaCounter 0: lambdaState becomes 109, next is 202, and
            // lambdaCounter becomes 74.
            lambdaState = (lambdaCounter + 109) % 128
            val next = lambdaState + 93
            lambdaCounter = next % 128
            // Odd next gives 0 and even next gives 1; with next 202 the lambda passes 1. On
            // ViewParent these are the undefined and subtree content-change types.
            val changeType = if (next % 2 != 0) 0 else 1
            sceneRoot.notifySubtreeAccessibilityStateChanged(sceneRoot, sceneRoot, changeType)
            lambdaState = (lambdaCounter + 41) % 128
            lambdaState = (lambdaCounter + 49) % 128
        }
        // With the initial overlayState of 12, next is 105 and displayHint becomes 105.
        val next = overlayState + 93
        displayHint = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit
    ) {
        // Only adds the transition argument before delegating, so the callback and flag reach the
        // listener unchanged.
        TransitionManagerUtils.beginDelayedTransition(
            sceneRoot,
            b_2(),
            isAccessibilityVoiceOverActive,
            onEndCallback
        )
        val next = overlayState + 113
        displayHint = next % 128
        if (next % 2 == 0) {
            val quotient = 44 / 0
        }
    }

    @JvmStatic
    fun beginDelayedTransition(
        sceneRoot: ViewGroup,
        transition: Transition,
        isAccessibilityVoiceOverActive: Boolean,
        onEndCallback: () -> Unit
    ) {
        // The listener captures isAccessibilityVoiceOverActive and onEndCallback, so each call
        // gets its own listener with its own flag and callback.
        transition.addListener(object : Transition.TransitionListener {
            fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
                return dispatch(args)
            }

            // Casts the packed listener and transition back out of args and advances the shared
            // counters. From counterState 1, next is 92, cancelState becomes 92, and the call
            // returns null.
            private fun dispatch(args: Array<Any?>): Any? {
                val listener = args[0] as Transition.TransitionListener
                val cancelled = args[1] as Transition
                cancelState = (counterState + 69) % 128
                val next = counterState + 91
                cancelState = next % 128
                return if (next % 2 == 0) null else throw NullPointerException()
            }

            override fun onTransitionCancel(transition: Transition) {
                // Packs this listener and the transition into an array. The public dispatch
                // overload ignores its three int arguments and forwards only that array.
                dispatch(
                    arrayOf(
                        this as Any,
                        transition as Any
                    ),
                    1250521920,
                    -1250521920,
                    System.identityHashCode(this)
                )
            }

            override fun onTransitionEnd(transition: Transition) {
                // The parity of counterState + 73 picks the branch. In the else branch,
                // onEndCallback runs only if the captured flag is true.
                val next = counterState + 73
                cancelState = next % 128
                if (next % 2 != 0) {
                    val invokeCallback = isAccessibilityVoiceOverActive
                    val quotient = 24 / 0
                    if (invokeCallback) {
                        onEndCallback()
                    }
                } else {
                    if (isAccessibilityVoiceOverActive) {
                        onEndCallback()
                    }
                }
                val after = cancelState + 105
                counterState = after % 128
                if (after % 2 == 0) {
                    val quotient = 5 / 0
                }
            }

            override fun onTransitionPause(transition: Transition) {
                // From counterState 1, cancelState becomes 20 and counterState becomes 77.
                cancelState = (counterState + 19) % 128
                counterState = (cancelState + 57) % 128
            }

            override fun onTransitionResume(transition: Transition) {
                counterState = (cancelState + 63) % 128
                val next = cancelState + 45
                counterState = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
            }

            override fun onTransitionStart(transition: Transition) {
                val next = counterState + 63
                cancelState = next % 128
                if (next % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
        })
        // The listener is attached before the transition is handed to TransitionManager, so it is
        // in place when the transition starts. Layout changes made to sceneRoot after this call
        // are animated with it.
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
        val next = displayHint + 15
        overlayState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
