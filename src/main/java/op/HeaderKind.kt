package op

/** The web-view cookies a session sets, in order: visitor id, token cookies, web-view marker, header data. */
enum class HeaderKind {
    VID,
    TOKEN,
    WEB_VIEW,
    HEADER_DATA,
}
