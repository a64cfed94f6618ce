package app.doctor.state

import app.popup.state.DoctorState
import app.popup.state.StateEvent

/** The doctor runs (or ran) the native framework test. */
class NativeDoctorState : DoctorState() {
    override fun events(): ArrayList<StateEvent> = arrayListOf(StateEvent.WAITING_STATE)
}
