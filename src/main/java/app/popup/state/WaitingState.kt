package app.popup.state

/** A test is running: the doctor waits for its steps. */
open class WaitingState : DoctorState() {
    override fun events(): ArrayList<StateEvent> = arrayListOf(StateEvent.WAITING_STATE)
}
