package app.state

import app.popup.state.DoctorState
import app.popup.state.StateEvent

/**
 * The doctor's fixed states, by kind: 13 the doctor was forced open (test selection), 15 the
 * summary screen (after saving or loading one), 17 the start state after a reset.
 */
class AppContainer(val kind: Int) : DoctorState() {
    override fun events(): ArrayList<StateEvent> = when (kind) {
        15 -> arrayListOf(StateEvent.COMPLETED_STATE)
        else -> arrayListOf(StateEvent.WAITING_STATE)
    }
}
