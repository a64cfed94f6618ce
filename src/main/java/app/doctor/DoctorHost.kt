package app.doctor

import app.popup.PopupAction
import app.popup.state.DoctorEvent

/** What drives the doctor: single actions and user events. */
interface DoctorHost {
    fun dispatchAction(action: PopupAction)

    fun handleEvent(event: DoctorEvent)
}
