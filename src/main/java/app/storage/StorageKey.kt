package app.storage

/** What the SDK keeps per app id. */
enum class StorageKey(val key: String) {
    USER_ID("user_id"),
    OLD_USER_ID("old_user_id"),
    EXCEPTION("exception"),
    PREVIOUS_DOCTOR_SUMMARY("previous_doctor_summary"),
}
