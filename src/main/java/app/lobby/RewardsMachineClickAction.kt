/*
 * Decides where a tap on the rewards machine leads. When the welcome preference reads false and
 * the current day is missing or has free spins left, the first-time dialog opens instead.
 * Otherwise, missing data or remaining free spins open a launcher URL built from baseUrl,
 * zoneTitle and rmTitle, and zero free spins open the exit page.
 */
package app.lobby

import android.content.SharedPreferences
import app.lobby3.buildLauncherUrl
import app.navigation.OpenUrlEvent
import app.navigation.SuccessState
import com.example.lobbyview.data.repository.model.FDRewardsMachineZone
import com.example.lobbyview.data.repository.model.RewardsMachine

class RewardsMachineClickAction(
    private val sharedPrefs: SharedPreferences?,
    private val zone: FDRewardsMachineZone,
    private val fragment: LobbyFragment,
    private val rmTitle: String,
    private val rmSubTitle: String,
    private val zoneSlug: String,
    private val zoneTitle: String
) : (RewardsMachine) -> Unit {
    override fun invoke(p1: RewardsMachine) {
        val showWelcomeScreen = sharedPrefs?.getBoolean("rmShowWelcomeScreen", false)
        // A null sharedPrefs gives null here, which skips the welcome check entirely.
        if (showWelcomeScreen == false) {
            val rewardsMachine = zone.rewardsMachine
            val currentDay = rewardsMachine?.currentDay
            if (rewardsMachine == null || currentDay == null || currentDay.freeSpins != 0) {
                fragment.showFirstTimeDialog(rmTitle, rmSubTitle, zoneSlug)
                return
            }
        }

        val rewardsMachine = zone.rewardsMachine
        val currentDay = rewardsMachine?.currentDay
        // Example: freeSpins 3 launches the game, and freeSpins 0 goes to the exit page.
        if (rewardsMachine == null || currentDay == null || currentDay.freeSpins != 0) {
            val url = buildLauncherUrl(fragment.baseUrl, zoneTitle, rmTitle);

            fragment.navigate(SuccessState(url))
        } else {
            // Navigate to exit screen
            fragment.navigate(
                OpenUrlEvent(
                    "https://casino.example/reward-machine-exit-screen"
                )
            )
        }
    }
}
