package app.login

import com.valtavik.template.login.data.model.SessionData
import com.valtavik.template.login.data.model.UserSessionData
import com.valtavik.template.login.domain.model.SessionDomain
import com.valtavik.template.login.domain.model.toData
import com.valtavik.template.login.domain.model.toDomain
import sessiondata.SessionDataSource

/**
 * The login info of the signed-in user, read (get) and written (save) by the login and session view
 * models. It is kept in the session data source as the user's [UserSessionData], where the session
 * interceptor and the reality-check collectors read it too.
 */
class LoginInfoUseCase(val dataSource: SessionDataSource) {

    fun getUserSessionData(): UserSessionData? = dataSource.session as UserSessionData?

    /** The stored session, or null while signed out. */
    fun getSession(): SessionDomain? = getUserSessionData()?.sessionData?.toDomain()

    operator fun invoke(): SessionDomain? = getSession()

    /** Stores [sessionData] for the signed-in user; null clears the session and keeps the user data. */
    fun saveSession(sessionData: SessionData?) {
        val current = getUserSessionData()
        if (current != null) {
            current.sessionData = sessionData
        } else if (sessionData != null) {
            dataSource.session = UserSessionData(null, sessionData)
        }
    }

    fun save(session: SessionDomain) = saveSession(session.toData())
}
