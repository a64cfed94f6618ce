package app.popup.state

/** The tests are done: the doctor shows their summary. */
open class CompletedState : DoctorState() {
    override fun events(): ArrayList<StateEvent> = arrayListOf(StateEvent.COMPLETED_STATE)
}
