package app.doctor

/** The steps the doctor's action queue runs (NetworkClient.processActions). */
enum class DoctorActionType {
    UPDATE_VIEW,
    SHOW_DOCTOR,
    HIDE_DOCTOR,
    DESTROY_DOCTOR,
    SHOW_POPUP,
    RESET_NATIVE_SUMMARY,
    RESET_WEBVIEW_SUMMARY,
    SAVE_CURRENT_SUMMARY,
    LOAD_PREVIOUS_SUMMARY,
    SET_EXPORTED_FOR_CURRENT_SUMMARY,
    RESET_DOCTOR,
    KILL_APP,
}
