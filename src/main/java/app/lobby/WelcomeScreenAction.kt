/*
 * Zone click handler that either opens the zone's launcher URL or shows the first-time dialog for
 * the zone.
 */
package app.lobby

import android.content.SharedPreferences
import com.example.lobbyview.data.repository.model.ZoneItem
import app.lobby3.buildLauncherUrl
import app.navigation.SuccessState

class WelcomeScreenAction(val preferences: SharedPreferences?, val owner: LobbyFragment, val zoneId: String, val zoneName: String, val zoneSource: String, val zoneType: String) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as ZoneItem
        // The launcher opens when preferences is null, rmShowWelcomeScreen is true, or
        // loadingState.d() is not true; only a false flag with d() true shows the dialog.
        if (preferences?.getBoolean("rmShowWelcomeScreen", false) != false || owner.lobbyViewModel.loadingState.d() != true) {
            owner.navigate(SuccessState(buildLauncherUrl(owner.baseUrl, zoneType, zoneId)))
        } else {
            owner.showFirstTimeDialog(zoneId, zoneName, zoneSource)
        }
    }
}
