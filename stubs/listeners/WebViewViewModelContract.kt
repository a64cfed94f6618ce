// Stand-in for Media3 UI (not served on Maven Central): WebViewViewModelContract is PlayerControlView under
// the name listeners.LayoutChangeDispatcher kind 0 uses: the control view whose settings popup follows its
// size. Plain: no player UI runs in this app; only the members that case reads.
package listeners

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

open class WebViewViewModelContract(context: Context) : FrameLayout(context) {
    @JvmField
    val popup: PopupWindow = PopupWindow(context)

    @JvmField
    var popupOffset: Int = 0

    open fun resizePopup() {}

    /** The player the controls drive (a playback.BasePlaybackHandle); null without one. */
    @JvmField
    var player: Any? = null

    /** The settings menu's rows (0 speed, 1 audio) and their subtexts. */
    @JvmField
    val settingsAdapter: SettingsAdapter = SettingsAdapter(2)

    @JvmField
    val settingsButton: View = View(context)

    @JvmField
    val speedAdapter: Any = Any()

    @JvmField
    val audioAdapter: Any = Any()

    /** The adapter whose menu the settings popup shows. */
    var shownAdapter: Any? = null
        private set

    /** Opens the settings popup on [adapter]'s menu, anchored to [anchor]. */
    open fun showSettingsWindow(adapter: Any, anchor: View) {
        shownAdapter = adapter
        popup.showAsDropDown(anchor)
    }
}
