package sessiondata

import app.casino.settings.CasinoSettingsStore
import app.cookies.CookieManager2
import com.valtavik.template.login.data.model.SessionData
import com.valtavik.template.login.data.model.UserData
import com.valtavik.template.login.data.model.UserSessionData
import ic.LoginRepository

/**
 * The casino session as the native calls see it: the signed-in user's session the login flow keeps
 * in [session], and the auth token the casino web app keeps in its X-Auth-Token cookie on the casino
 * host (ServiceProvider kind 2 builds it over the shared cookie store and the settings). The lobby's
 * timers and use cases read the user and the session through [LoginRepository].
 */
class SessionDataSource(val cookieManager: CookieManager2, val settings: CasinoSettingsStore) : LoginRepository {

    /** Null while signed out. */
    var session: Any? = null

    override val userData: UserData?
        get() = (session as UserSessionData?)?.userData

    override suspend fun fetchSession(): SessionData? = (session as UserSessionData?)?.sessionData

    fun authToken(): String? = cookieManager.getCookie(settings.getCasinoHost(), "X-Auth-Token")?.value
}
