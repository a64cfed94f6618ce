/*
 * An abstract Animator.AnimatorListener base whose four callbacks rewrite two counters held in the
 * companion object, each reduced modulo 128 so it stays between 0 and 127; subclasses override
 * only the callbacks they need.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

abstract class AnimatorListenerWrapper : Animator.AnimatorListener {

    /**
     * Both counters live in the companion, so every instance and every animator using any subclass
     * updates the same pair of values.
     */
    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 0

        init {
            stateB = 0
            stateA = 1
        }
    }

    override fun onAnimationStart(animation: Animator) {
        stateA = (stateB + 51) % 128
        val i = stateB + 19
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        stateA = (stateB + 23) % 128
        val i = stateB + 47
        stateA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        stateB = (stateA + 9) % 128
        stateB = (stateA + 1) % 128
    }

    override fun onAnimationEnd(animation: Animator) {
        stateB = (stateA + 125) % 128
        stateA = (stateB + 25) % 128
    }
}
