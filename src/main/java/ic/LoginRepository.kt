package ic

import com.valtavik.template.login.data.model.SessionData

/** The login session store: the current session, or null while signed out (LobbyTimersLoader). */
interface LoginRepository : SessionDataSource {
    suspend fun fetchSession(): SessionData?
}
