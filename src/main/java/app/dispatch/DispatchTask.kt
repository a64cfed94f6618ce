package app.dispatch

import app.doctor2.NetworkClient
import app.popup.DoctorSummary
import app.popup.PopupUiState

/** Kind 0: the collector gave a visitor id, so the doctor marks its vid check as passed. */
class DispatchTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val doctor = target as NetworkClient
                (doctor.summary as DoctorSummary).vidOK = true
                (doctor.config as PopupUiState).vidOK = true
            }
        }
    }
}
