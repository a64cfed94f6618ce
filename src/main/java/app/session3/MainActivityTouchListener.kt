package app.session3

import android.view.MotionEvent
import android.view.View
import com.valtavik.template.presentation.MainActivity

class MainActivityTouchListener(private val activity: MainActivity, private val index: Int) :
    View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (index) {
            0 -> {
                event?.let { event1 -> activity.webViewCallback.onPointerDown(event1) }
            }
            // A touch refreshes the session, at most every 30 seconds (as V33's touches do).
            else -> activity.sessionTimer().onTouchEvent()
        }
        // Returning false never consumes the touch, so the view still handles it normally. A null
        // event is skipped for index 0.
        return false
    }

}
