package app.popup.state

/** What a doctor state shows. */
enum class StateEvent {
    WAITING_STATE,
    COMPLETED_STATE,
    FAILED_STATE,
}
