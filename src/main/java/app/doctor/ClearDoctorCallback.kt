package app.doctor

import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

/**
 * Invokes the activity's pending callback, if any, and clears it.
 */
object ClearDoctorCallback : () -> Unit {
    override fun invoke() {
        // Cleared after the call. If the callback sets o during its own run, that new value is
        // lost.
        PXDoctorActivity.o?.invoke()
        PXDoctorActivity.o = null
    }
}
