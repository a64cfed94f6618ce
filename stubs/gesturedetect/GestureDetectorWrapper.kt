// Stand-in for Datadog RUM's gesture detector holder under R8's shrunk name gesturedetect.GestureDetectorWrapper:
// the gesture listener and the detector that feeds it (kind is the merged class's case).
package gesturedetect

import android.view.GestureDetector
import android.view.MotionEvent

class GestureDetectorWrapper(private val kind: Int) {
    var listener: GestureDetector.OnGestureListener? = null
    var detector: GestureDetector? = null

    fun onTouchEvent(event: MotionEvent): Boolean = detector?.onTouchEvent(event) ?: false
}
