/*
 * Forwards an animator's end event to the selfie result handler, which it treats as an
 * AnimationEndCallback.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator
import callbacks.AnimationEndCallback
import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper
import handlers.SelfieResultHandler

internal class AnimationEndListener(private val selfieResultHandler: SelfieResultHandler) : AnimatorListenerWrapper() {
    /**
     * Precondition: the handler must also implement AnimationEndCallback, otherwise this cast
     * throws ClassCastException.
     */
    override fun onAnimationEnd(animation: Animator) {
        (selfieResultHandler as AnimationEndCallback).onAnimationFinished()
    }

}
