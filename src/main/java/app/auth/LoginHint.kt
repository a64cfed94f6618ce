package app.auth

/**
 * Why a session is asked for: a sign-in, a refresh, a reset, a dismiss, a sign-out (the singleton
 * actions) or a login token to trade for a session ([LoginTokenHint]).
 */
abstract class LoginHint
