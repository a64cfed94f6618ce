package app.lobby3

import android.animation.Animator

import com.example.lobbyview.utils.DigitTextView

import java.util.Locale

class CounterAnimatorListener(
    private val digitView: DigitTextView,
    private val targetValue: Int
) : Animator.AnimatorListener {

    /**
     * Android also calls this after a cancel, so frozen is cleared and the target value shown
     * either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Update text to final value
        digitView.tsCountDown.text = "%d".format(Locale.getDefault(), targetValue)
        // Clears any vertical offset left by the animation.
        digitView.tsCountDown.translationY = 0f
        // Animation finished, clear the flag
        digitView.frozen = false
    }

    override fun onAnimationStart(animation: Animator) {
        // Mark the view as animating
        digitView.frozen = true
    }

    override fun onAnimationCancel(animation: Animator) {
        // No-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }
}
