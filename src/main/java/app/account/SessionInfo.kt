package app.account

import jk.Session2

/** The session a session request ends with, as the account flows hand it out (SessionRequestHandler). */
class SessionInfo(val session: Session2)
