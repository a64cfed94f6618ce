package inflate

import android.view.View
import android.view.ViewGroup
import androidx.core.app.h_2

/** One queued inflation: who asked ([inflater]), the layout, its parent, the view once made, the callback. */
class InflateRequest {
    @JvmField
    var inflater: Any? = null

    @JvmField
    var resid: Int = 0

    @JvmField
    var parent: ViewGroup? = null

    @JvmField
    var view: View? = null

    @JvmField
    var callback: h_2? = null
}
