/*
 * Opens the lobby with a dynamic machine zone and the machine's routes in place, signs in with
 * only the auth token, then forces a refresh and waits for a Lobby to be published again. The
 * checks show the machine was never fetched: no request reached the server root, no resolved
 * machine zone was added, and the feed's placeholder zone stays, counted once.
 */
package lobby

import com.example.lobbyview.data.repository.model.FDRewardsMachineZone
import com.example.lobbyview.data.repository.model.Lobby
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.machineZone
import lobby.LobbyStandIn.openHome
import lobby.LobbyStandIn.page
import lobby.LobbyStandIn.routeMachine
import lobby.LobbyStandIn.signIn
import lobby.LobbyStandIn.waitUntil
import lobby.LobbyStandIn.zone
import loopback.LobbyCmsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L3: the rewards machine is asked for only when the session holds both the auth and the login token. */
@RunWith(RobolectricTestRunner::class)
class RewardsMachineGateTest {

    @Test
    fun withTheAuthTokenButNoLoginTokenTheLobbyIsShownWithoutAskingForTheMachine() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(
                zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot"))),
                zone("new", "New Games", "collection", listOf(game("g2", "Blackjack"))),
                machineZone))
            routeMachine(backend, "1,2")
            val (_, home) = openHome(backend)
            val viewModel = home.lobbyViewModel
            signIn(backend, "auth-1", null)
            // Clearing the state first means the wait below can only be met by the refresh's
            // publish, not by the Lobby from opening.
            viewModel.rewardsState.value = null
            viewModel.refresh(forceRefresh = true, playerKey = true)

            waitUntil("the lobby is published again") { viewModel.rewardsState.value is Lobby }
            val zones = (viewModel.rewardsState.value as Lobby).zones
            assertFalse(zones.any { it is FDRewardsMachineZone })
            assertEquals(1, zones.count { it.isRewardsMachine() })
            assertFalse(viewModel.isMachineActive)
            assertFalse(backend.received().any { it.path == "/" })
        }
    }
}
