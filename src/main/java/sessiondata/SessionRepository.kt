package sessiondata

import app.casino.settings.CasinoSettingsStore
import lobby.CredentialsRepository

/**
 * The signed-in player's credentials for the lobby (ServiceProvider kind 1): the player key is the
 * casino session's auth token, empty while signed out (the lobby then sends no key).
 */
class SessionRepository(val client: SessionDataSource, val settings: CasinoSettingsStore) : CredentialsRepository {

    override fun getPlayerKey(): String = client.authToken() ?: ""
}
