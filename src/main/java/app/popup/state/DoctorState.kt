package app.popup.state

/** A screen state of the doctor; [events] tells what it shows. */
abstract class DoctorState {
    abstract fun events(): ArrayList<StateEvent>
}
