package sessiondata

import app.casino.settings.CasinoSettingsStore
import com.example.lobbyview.data.repository.model.Credentials
import lobby.CredentialsRepository

/**
 * The signed-in player's credentials for the lobby (ServiceProvider kind 1): the player key is the
 * casino session's auth token, empty while signed out (the lobby then sends no key).
 */
class SessionRepository(val client: SessionDataSource, val settings: CasinoSettingsStore) : CredentialsRepository {

    override fun getPlayerKey(): String = client.authToken() ?: ""

    /**
     * The session's tokens as the lobby reads them: the casino web app's X-Auth-Token, X-Login-Token
     * and Session-ID cookies on the casino host (each null while it is not set or empty).
     */
    fun getCredentials(): Credentials {
        val host = settings.getCasinoHost()
        fun cookie(name: String) = client.cookieManager.getCookie(host, name)?.value?.takeIf { it.isNotEmpty() }
        return Credentials(cookie("X-Auth-Token"), cookie("X-Login-Token"), cookie("Session-ID"))
    }
}
