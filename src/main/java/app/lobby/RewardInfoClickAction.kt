package app.lobby

import com.example.lobbyview.data.repository.model.ZoneItem
import app.navigation.OpenUrlEvent
import kotlin.jvm.functions.Function1
import app.lobby3.RewardsUtils

class RewardInfoClickAction(val owner: LobbyFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as ZoneItem
        // The welcome screen is recorded as shown before leaving for the info page.
        RewardsUtils.markWelcomeScreenShown(owner.context)
        // Sent to Firebase as "modal_viewed".
        owner.trackEvent(kotlin.Pair("modal_viewed", LobbyFragment.buildHowToPlayEvent(owner)), "Firebase")
        owner.navigate(OpenUrlEvent("https://casino.example/reward-machine-info"))
    }
}
