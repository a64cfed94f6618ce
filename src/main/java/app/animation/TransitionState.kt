package app.animation

import core.Transition
import helpers.ComposeHelpers
import runtime.SnapshotState
import runtime.StructuralPolicy
import unit.IntOffset

/**
 * State kept for a transition; holds an offset value starting at zero.
 */
class TransitionState(transition: Transition) : TransitionStateHolder {
    /**
     * The transition argument is not kept. Only this offset state is held, starting at zero and
     * compared structurally.
     */
    val offsetState: SnapshotState = ComposeHelpers.mutableStateOf(IntOffset(0L), StructuralPolicy.INSTANCE)
}
