/*
 * Covers the signed-in rewards machine flow and the machine's welcome dialog. The machine tests
 * open the lobby with a dynamic machine zone, route the machine with some played days, and sign in
 * with both tokens after openHome. They then force a refresh and read the view model's published
 * Lobby and its active and hidden flags. The dialog test shows the dialog in a plain activity,
 * recreates the activity and finds the dialog again by its tag.
 */
package lobby

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lobby.ui.RewardsMachineWelcomeDialog
import com.example.lobbyview.data.repository.model.FDRewardsMachineZone
import com.example.lobbyview.data.repository.model.Lobby
import app.lobby.ui.RewardsMachineAdapter2
import com.mohegan.casino.R
import lobby.LobbyStandIn.game
import lobby.LobbyStandIn.idle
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * L3: a "dynamic" rewards machine zone fetches the player's machine (signed in with both tokens); one with played days is active.
 * The machine's first-time dialog survives a rotation.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsMachineTest {

    @Test
    fun dynamicZoneWithPlayedDaysMakesTheMachineActiveAtIndexOne() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(
                zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot"))),
                zone("new", "New Games", "collection", listOf(game("g2", "Blackjack"))),
                machineZone))
            routeMachine(backend, "1,2")
            val (_, home) = openHome(backend)
            val viewModel = home.lobbyViewModel
            signIn(backend, "auth-1", "login-1")
            viewModel.refresh(forceRefresh = true, playerKey = true)

            // Waiting for a resolved machine zone, not merely any Lobby, ties the wait to the
            // signed-in refresh.
            waitUntil("the lobby with the machine is published") { (viewModel.rewardsState.value as? Lobby)?.zones?.any { it is FDRewardsMachineZone } == true }
            assertTrue(viewModel.isMachineActive)
            assertFalse(viewModel.isMachineHidden)
            val zones = (viewModel.rewardsState.value as Lobby).zones
            // The machine zone, third in the feed, sits second in the published list.
            assertTrue(zones[1] is FDRewardsMachineZone)
            // The played days routed as "1,2" arrive parsed into a list.
            assertEquals(listOf(1, 2), (zones[1] as FDRewardsMachineZone).rewardsMachine!!.playedDays)
            // Only one zone reports isRewardsMachine, so the resolved zone takes the placeholder's
            // place rather than sitting beside it.
            assertEquals(1, zones.count { it.isRewardsMachine() })
            val asked = backend.received().first { it.path == "/" }.query
            // The query is the failure message, so a missing brand shows what was sent instead.
            assertTrue(asked, asked.contains("brand=cylanix"))
            // the player's machine is shown by its own adapter
            waitUntil("the machine is shown") { home.lobbyAdapter.adapters.any { it is RewardsMachineAdapter2 } }
        }
    }

    @Test
    fun dynamicZoneWithNothingPlayedHidesTheMachineAndKeepsTheLobbyZones() {
        LobbyCmsServer().use { backend ->
            backend.route("/cms/v1/lobby", page(
                zone("top", "Top Games", "collection", listOf(game("g1", "Lucky Slot"))),
                machineZone))
            routeMachine(backend, "")
            val (_, home) = openHome(backend)
            val viewModel = home.lobbyViewModel
            signIn(backend, "auth-1", "login-1")
            viewModel.refresh(forceRefresh = true, playerKey = true)

            waitUntil("the machine is resolved") { viewModel.isMachineHidden }
            waitUntil("the lobby is published") { viewModel.rewardsState.value is Lobby }
            assertTrue(viewModel.isMachineHidden)
            assertFalse(viewModel.isMachineActive)
            val zones = (viewModel.rewardsState.value as Lobby).zones
            assertFalse(zones.any { it is FDRewardsMachineZone })
            // The feed's placeholder machine zone is kept and counted once, while no resolved
            // machine zone is added.
            assertEquals(1, zones.count { it.isRewardsMachine() })
        }
    }

    // The first-time dialog is showing when the screen rotates: the framework makes it again through its
    // no-argument constructor, and it comes back with the layout that its bonus draw asked for.
    @Test
    fun theWelcomeDialogComesBackWithItsLayoutAfterARotation() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The bonus draw passed as the third argument decides the layout; this value leads to the
        // training layout checked at the end.
        RewardsMachineWelcomeDialog("default", "default", "training-bonus-draw")
            .show(screen.get().supportFragmentManager, "DialogRewardsMachine")
        idle()

        // recreate destroys and rebuilds the activity as a rotation does, and the restored
        // fragment manager brings the dialog back under the same tag.
        val dialog = screen.recreate().get().supportFragmentManager.findFragmentByTag("DialogRewardsMachine") as RewardsMachineWelcomeDialog
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        // The training button being present shows the rebuilt dialog kept the bonus draw given to
        // the first one, though the framework built it without arguments.
        assertNotNull(dialog.requireView().findViewById<View>(R.id.rm_welcome_training_dialog_button))
    }
}
