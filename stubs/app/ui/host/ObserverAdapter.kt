// Stand-in for Compose's AndroidView holder (ViewFactoryHolder) under R8's renamed name in app.ui.host (Compose
// is not served), plain: the hosted view and the release, reset and update blocks run on it; after release the
// view's saveable-state entry is dropped.
package app.ui.host

import android.view.View

open class ObserverAdapter(val hostedView: View) {
    var releaseBlock: (View) -> Unit = {}
    var resetBlock: (View) -> Unit = {}
    var updateBlock: (View) -> Unit = {}

    /** The saveable-state registration of the hosted view, if any. */
    var savableRegistryEntry: Any? = null

    companion object {
        @JvmStatic
        fun afterRelease(adapter: ObserverAdapter) {
            adapter.savableRegistryEntry = null
        }
    }
}
