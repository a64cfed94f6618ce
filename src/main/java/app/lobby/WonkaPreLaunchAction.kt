/*
 * Pre-launch zone handler: when loadingState.d() is false, it navigates to IdleState and calls
 * i(true) on machineState's value, and otherwise it shows the zone dialog.
 */
package app.lobby

import androidx.lifecycle.MutableLiveData
import com.example.lobbyview.data.repository.model.BaseZone
import com.example.lobbyview.data.repository.model.Zone
import app.navigation.IdleState

class WonkaPreLaunchAction(val owner: LobbyFragment, val zone: BaseZone) : Function0<Unit> {
    override fun invoke() {
        if (owner.lobbyViewModel.loadingState.d() == false) {
            owner.navigate(IdleState.INSTANCE)
            (owner.lobbyViewModel.machineState.value as MutableLiveData<Boolean?>).i(true)
        } else {
            // A null from d() also lands here; zone must be a Zone, and a null items list hands
            // null to the dialog.
            owner.showZoneDialog(BaseZone.ZoneType.WONKA_PRE_LAUNCH,
                    (zone as Zone).items?.get(0))
        }
    }
}
