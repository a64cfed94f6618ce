package ic

import com.valtavik.template.login.data.model.UserData

/** The signed-in user's data as the lobby's timers and use cases read it; null while signed out. */
interface SessionDataSource {
    val userData: UserData?
}
