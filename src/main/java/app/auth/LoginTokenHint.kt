package app.auth

/**
 * Asks for a session in exchange for [loginToken].
 */
data class LoginTokenHint(val loginToken: String) : LoginHint()
