// Stand-in for Media3 UI (not served on Maven Central): WebViewViewModelContract is PlayerControlView under
// the name listeners.LayoutChangeDispatcher kind 0 uses: the control view whose settings popup follows its
// size. Plain: no player UI runs in this app; only the members that case reads.
package listeners

import android.content.Context
import android.widget.FrameLayout
import android.widget.PopupWindow

open class WebViewViewModelContract(context: Context) : FrameLayout(context) {
    @JvmField
    val popup: PopupWindow = PopupWindow(context)

    @JvmField
    var popupOffset: Int = 0

    open fun resizePopup() {}
}
