package lobby

/** The signed-in player's session as V3 keeps it: session id, login token and user id. */
data class SessionInfo(val id: String?, val loginToken: String?, val userId: String?)
