package app.doctor

/** Which framework test a doctor popup introduces. */
enum class PopupType {
    NATIVE,
    WEB_VIEW,
}
