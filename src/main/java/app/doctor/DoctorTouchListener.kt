package app.doctor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.doctor.gesture.DoctorGestureListener
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

/** Touch listener that forwards touch events to a GestureDetector backed by DoctorGestureListener */
class DoctorTouchListener(val activity: PXDoctorActivity) : View.OnTouchListener {
    /**
     * Built once per listener, so gesture state carries across all the events of one touch
     * sequence.
     */
    val gestureDetector: GestureDetector = GestureDetector(activity, DoctorGestureListener(this))

    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // Events the detector does not consume return false and fall through to the view's own
        // handling.
        return gestureDetector.onTouchEvent(event)
    }
}
