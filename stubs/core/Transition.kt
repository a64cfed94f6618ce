// Stand-in for Compose's Transition under a renamed package (Compose is not served), plain: the transition whose
// state app.animation.TransitionState keeps.
package core

class Transition(val label: String? = null)
