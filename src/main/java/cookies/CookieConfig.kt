package cookies

/**
 * Holds the cookie syncer together with the session state.
 */
class CookieConfig(
    val cookieUseCase: app.cookie.CookieSyncer,
    val jsonCreator: app.lorlario.SessionState
)
