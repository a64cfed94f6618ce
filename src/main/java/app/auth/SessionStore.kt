package app.auth

/**
 * The native account session as the account flows hold it (app.session.SessionManager).
 */
interface SessionStore
