/*
 * Reacts to layout changes of a view, chosen by kind, with the target cast to the type each branch
 * expects. One branch repositions a showing popup when the view's size changes. Another decides
 * whether an anchored popup should be in compact mode and posts follow-up tasks. A third resets
 * tab layout shaders and margins. Any other kind forwards all nine layout values to
 * OverlayWithHoleImageView.
 */
package listeners

import android.view.View
import android.view.ViewGroup
import com.cylanix.formation.views.components.FDTabLayout
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView

class LayoutChangeDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                val host = target as WebViewViewModelContract
                // Pure moves are ignored; only a change in width or height triggers repositioning.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    val popupWindow = host.popup
                    if (popupWindow.isShowing) {
                        host.resizePopup()
                        val xOffset = host.width - popupWindow.width
                        val yOffset = host.popupOffset
                        // The popup sits at x = host width minus popup width minus offset, and
                        // above the anchor by its own height plus the offset. For example, with
                        // host 400, popup 300 and offset 8, x is 92. Passing -1 for width and
                        // height keeps the popup's current size.
                        popupWindow.update(v, xOffset - yOffset, -popupWindow.height - yOffset, -1, -1)
                    }
                }
            }
            1 -> {
                val host = target as AnchoredPopup
                // The space available for content is the container size minus its padding.
                val availableWidth = host.containerView.run {
                    width - paddingLeft - paddingRight
                }
                val availableHeight = host.containerView.run {
                    height - paddingBottom - paddingTop
                }
                val centerView = host.centerView
                val centerPaddingWidth =
                    if (centerView != null) centerView.paddingLeft + centerView.paddingRight else 0
                // A null centerView contributes zero width and zero padding.
                val centerWidth = AnchoredPopup.widthWithMargins(centerView) - centerPaddingWidth
                // Height including vertical margins, minus vertical padding
                var centerOuterHeight = 0
                if (centerView != null) {
                    centerOuterHeight = centerView.height
                    val params = centerView.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        centerOuterHeight += params.topMargin + params.bottomMargin
                    }
                }
                val centerPaddingHeight =
                    if (centerView != null) centerView.paddingTop + centerView.paddingBottom else 0
                val centerHeight = centerOuterHeight - centerPaddingHeight
                val startWidth = AnchoredPopup.widthWithMargins(host.startView)
                val combinedOutsideWidth =
                    maxOf(centerWidth, AnchoredPopup.widthWithMargins(host.endView) + startWidth)
                val bottomView = host.bottomView
                var outsideHeight = 0
                if (bottomView != null) {
                    outsideHeight = bottomView.height
                    val params = bottomView.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        outsideHeight += params.topMargin + params.bottomMargin
                    }
                }
                // The layout is non-compact only if both checks pass strictly. Width must exceed
                // the needed width, and height must exceed twice the bottom view's outer height
                // plus the center height. For example, bottom 80 and center 200 need more than
                // 360, so an available height of 400 passes.
                val compact = !(availableWidth > combinedOutsideWidth &&
                    availableHeight > outsideHeight * 2 + centerHeight)
                // Task 5 is posted only when the mode flips, and it runs after this callback
                // returns, not during it.
                if (host.isCompact != compact) {
                    host.isCompact = compact
                    v.post(AnchoredPopupTask(host, 5))
                }
                val widthChanged = right - left != oldRight - oldLeft
                // This check uses the freshly updated isCompact, so a width change posts task 6
                // only when the popup is non-compact.
                if (!host.isCompact && widthChanged) {
                    v.post(AnchoredPopupTask(host, 6))
                }
            }
            2 -> {
                val host = target as FDTabLayout
                // The shaders are updated first. The cast then requires MarginLayoutParams, and
                // the start and end margins take the tab layout's paddings while the bottom margin
                // is reset to 0.
                host.updateFadeShaders()
                (host.layoutParams as ViewGroup.MarginLayoutParams).run {
                    marginStart = host.startPadding
                    marginEnd = host.endPadding
                    bottomMargin = 0
                }
            }
            else -> OverlayWithHoleImageView.d(
                target as OverlayWithHoleImageView,
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom,
            )
        }
    }
}
