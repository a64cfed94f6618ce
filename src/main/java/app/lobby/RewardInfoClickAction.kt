/*
 * Reward-info click handler: it requires a ZoneItem argument, marks the welcome screen as shown,
 * logs a modal_viewed how-to-play event, then opens the info page.
 */
package app.lobby

import com.example.lobbyview.data.repository.model.ZoneItem
import app.navigation.OpenUrlEvent
import app.lobby3.markWelcomeScreenShown

class RewardInfoClickAction(val owner: LobbyFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as ZoneItem
        markWelcomeScreenShown(owner.context)
        owner.trackEvent(kotlin.Pair("modal_viewed", owner.buildHowToPlayEvent()), "Firebase")
        owner.navigate(OpenUrlEvent("https://casino.example/reward-machine-info"))
    }
}
