package app.session4

/** Built by ServiceFactory kind 6 around the session holder; nothing else is read from it. */
class SessionObserver {
    lateinit var sessionHolder: SessionHolder
}
