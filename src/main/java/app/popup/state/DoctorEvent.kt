package app.popup.state

/** What the user asks of the doctor. */
enum class DoctorEvent {
    TOGGLE_DOCTOR,
    FORCE_DOCTOR,
    KILL_APPLICATION,
}
