package app.doctor.ui

/** The doctor screen's animated parts. */
enum class DoctorAnimation {
    CONTENT,
    POPUP,
}
