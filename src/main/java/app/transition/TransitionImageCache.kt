package app.transition

import android.graphics.Bitmap
import java.lang.ref.WeakReference

/** The last activity-transition bitmap, held weakly (TaggedHolder.buildTransitionBundle sets it). */
object TransitionImageCache {
    @JvmStatic
    var bitmapReference: WeakReference<Bitmap>? = null
}
