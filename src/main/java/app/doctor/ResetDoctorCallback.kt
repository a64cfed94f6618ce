package app.doctor

import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

/**
 * Invokes the activity's pending callback, if any, and clears it.
 */
object ResetDoctorCallback : () -> Unit {
    override fun invoke() {
        // Cleared after the call. A repeat invoke does nothing until o is set again.
        PXDoctorActivity.o?.invoke()
        PXDoctorActivity.o = null
    }
}
