package app.navigation

/** Asks the host screen to open a web page at url (none when url is null). */
class OpenUrlEvent(val url: String?) : ClickEvent()
