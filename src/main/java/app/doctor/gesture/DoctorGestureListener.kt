package app.doctor.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.doctor.DoctorTouchListener
import app.doctor.ui.DoctorAnimation
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

/** The doctor screen's gestures: a fling dismisses its popup, which runs the popup's dismissal step. */
class DoctorGestureListener(val owner: DoctorTouchListener) : GestureDetector.SimpleOnGestureListener() {

    // A gesture is only followed when its first touch is taken.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        owner.activity.j(false, DoctorAnimation.POPUP)
        PXDoctorActivity.o?.invoke()
        return true
    }
}
