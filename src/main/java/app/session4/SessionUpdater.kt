package app.session4

/** Built by ServiceFactory kind 7 around the session holder; nothing else is read from it. */
class SessionUpdater {
    lateinit var sessionHolder: SessionHolder
}
