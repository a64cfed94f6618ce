// Stand-in for Media3 UI (not served on Maven Central): AnchoredPopup is PlayerControlViewLayoutManager under
// the name listeners.LayoutChangeDispatcher kind 1 uses: the container, its control rows and the compact
// (minimal) mode flag. Plain: no player UI runs in this app; only the members that case reads.
package listeners

import android.view.View
import android.view.ViewGroup

open class AnchoredPopup(@JvmField val containerView: View) {
    @JvmField
    var centerView: View? = null

    @JvmField
    var startView: View? = null

    @JvmField
    var endView: View? = null

    @JvmField
    var bottomView: View? = null

    @JvmField
    var isCompact: Boolean = false

    companion object {
        /** The view's width plus its horizontal margins; 0 without a view. */
        @JvmStatic
        fun widthWithMargins(view: View?): Int {
            if (view == null) return 0
            var width = view.width
            val params = view.layoutParams
            if (params is ViewGroup.MarginLayoutParams) {
                width += params.leftMargin + params.rightMargin
            }
            return width
        }
    }
}
