package navigation

import android.content.Context
import android.content.res.Resources
import app.lobby4.LobbyConfig
import app.lobby4.LobbyResources
import app.lobby4.NavigationComponent
import lobby.CredentialsRepository
import lobby.mapper.LobbyItemMapper

/**
 * Builds the lobby's NavigationComponent from the client's settings; LobbyClient runs it once,
 * on first access to its service.
 */
class NavigationFactory(
    private val context: Context,
    private val resources: Resources,
    private val credentialsRepository: CredentialsRepository,
    private val baseUrl: String,
    private val defaultState: String
) : () -> NavigationComponent {
    override fun invoke(): NavigationComponent =
        NavigationComponent(
            LobbyConfig(context, baseUrl, credentialsRepository, defaultState),
            LobbyResources(context, resources),
            LobbyItemMapper
        )
}
