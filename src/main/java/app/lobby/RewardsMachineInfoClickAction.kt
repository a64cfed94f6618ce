package app.lobby

import app.navigation.OpenUrlEvent
import com.example.lobbyview.data.repository.model.RewardsMachine

/** The rewards machine card's info button: opens the machine's how-to page, whatever the machine. */
class RewardsMachineInfoClickAction(
    private val fragment: LobbyFragment
) : (RewardsMachine) -> Unit {
    override fun invoke(p1: RewardsMachine) {
        fragment.navigate(OpenUrlEvent("https://casino.example/reward-machine-info"))
    }
}
