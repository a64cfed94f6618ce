package app.doctor

import app.doctor2.NetworkClient
import app.popup.PopupAction

/** Told whether the doctor's assets are ready; once they are, the doctor screen is shown. */
class ReadyCallback(val host: NetworkClient) : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        if (ready) {
            host.dispatchAction(PopupAction(DoctorActionType.SHOW_DOCTOR))
        }
    }
}
