// Stand-in for Jetpack Compose animation's Animatable<Float> under R8's shrunk name (app.fonts.m_2, not served on
// Maven Central): an animated float (the ID capture's front-to-back transition progress, 0 to 1). Plain: animateTo
// sets the target at once, nothing is run frame by frame.
package app.fonts

class m_2(initialValue: Float) {
    @Volatile
    private var value: Float = initialValue

    /** The current value of the animated progress. */
    fun transitionProgress(): Float = value

    /** Moves the value to [target]. */
    fun animateTo(target: Float) {
        value = target
    }
}
