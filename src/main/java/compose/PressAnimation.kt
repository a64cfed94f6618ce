/*
 * Animates a Dp value toward a target. The tween is chosen by the interaction being entered, or,
 * when there is none, by the one just left; any unmatched case snaps to the target without
 * animation.
 */
package compose

import animation.AnimatedValue
import animation.CubicEasing
import animation.Easings
import animation.TweenSpec
import interactions.DragStart
import interactions.FocusGain
import interactions.HoverEnter
import interactions.Interaction
import interactions.PressStart
import app.density.Dp

object PressAnimation {
	val pressedSpec = TweenSpec(120, Easings.standard, 2)
	val hoveredSpec = TweenSpec(150, CubicEasing(0.6f), 2)
	val focusedSpec = TweenSpec(120, CubicEasing(0.6f), 2)

	suspend fun animatePress(
		state: AnimatedValue,
		targetNativeFormat: Float,
		lastInteraction: Interaction?,
		interaction: Interaction?
	) {
		// Entering any of the four interactions uses pressedSpec; leaving HoverEnter uses
		// focusedSpec, and leaving any of the other three uses hoveredSpec.
		val configuration = if (interaction != null) when (interaction) {
				is PressStart -> pressedSpec
				is DragStart -> pressedSpec
				is HoverEnter -> pressedSpec
				is FocusGain -> pressedSpec
				else -> null
			} else when(lastInteraction) {
				is PressStart -> hoveredSpec
				is DragStart -> hoveredSpec
				is HoverEnter -> focusedSpec
				is FocusGain -> hoveredSpec
				else -> null
			}
		if (configuration != null) state.animateTo(Dp(targetNativeFormat), configuration)
		else state.snapTo(Dp(targetNativeFormat))
	}
}
