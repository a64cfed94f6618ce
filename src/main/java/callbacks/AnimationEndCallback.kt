package callbacks

/** Told when the selfie result screen's animation has finished (AnimationEndListener). */
interface AnimationEndCallback {
    fun onAnimationFinished()
}
