// Stand-in for a Jetpack Compose animation's value holder under R8's shrunk name
// app.animation.AnimatedState (Animatable/State): value() is the current animated value.
package app.animation

interface AnimatedState {
    fun value(): Any?
}
