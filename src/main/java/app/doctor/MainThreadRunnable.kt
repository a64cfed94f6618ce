package app.doctor

import app.callback.ChainedCallback
import app.doctor2.NetworkClient
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

/**
 * Runs a doctor step posted to the main thread. Kind 0 shows the doctor; kind 1 hides it (or goes
 * straight on when no doctor screen is open).
 */
class MainThreadRunnable(
    val host: NetworkClient,
    val callback: ChainedCallback,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> host.launchDoctor(callback)
            else -> {
                val activity = PXDoctorActivity.e
                if (activity != null) {
                    host.launching = true
                    activity.i(false, DoctorCompletion(host, callback, 1))
                } else {
                    callback.invoke()
                }
            }
        }
    }
}
