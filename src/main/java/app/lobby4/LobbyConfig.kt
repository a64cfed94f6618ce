/*
 * Bundles the values LobbyServiceProvider reads to pick base URLs and cookie settings.
 */
package app.lobby4

import android.content.Context
import lobby.CredentialsRepository

class LobbyConfig(
    val context: Context,
    val lobbyUrl: String,
    val credentialsRepo: CredentialsRepository,
    val defaultState: String
)
