package sessiondata

import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2

/**
 * The casino session as the native calls see it: the signed-in user's session the login flow keeps
 * in [session], and the auth token the casino web app keeps in its X-Auth-Token cookie on the casino
 * host (ServiceProvider kind 2 builds it over the shared cookie store and the settings).
 */
class SessionDataSource(val cookieManager: CookieManager2, val settings: CasinoSettingsStore) {

    /** Null while signed out. */
    var session: Any? = null

    fun authToken(): String? = cookieManager.getCookie(settings.getCasinoHost(), "X-Auth-Token")?.value
}
