package app.login

import com.valtavik.template.login.data.model.UserSessionData
import com.valtavik.template.login.domain.model.UserDomain
import com.valtavik.template.login.domain.model.toData
import sessiondata.SessionDataSource

/**
 * Stores the signed-in user's data next to the login info in the session data source, as the
 * login info use case keeps the session there.
 */
class SaveUserDataUseCase(val dataSource: SessionDataSource) {

    /** Stores [user] next to the login info; null clears the user data and keeps the session. */
    fun save(user: UserDomain?) {
        val current = dataSource.session as UserSessionData?
        if (current != null) {
            current.userData = user?.toData()
        } else if (user != null) {
            dataSource.session = UserSessionData(user.toData(), null)
        }
    }
}
