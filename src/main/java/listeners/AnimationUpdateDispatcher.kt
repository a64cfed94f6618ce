/*
 * Sends ValueAnimator update ticks to one of many targets, chosen by kind. The target is held as
 * Any and cast in each branch, so kind and target type must match or a ClassCastException is
 * thrown on the first frame. Kinds 0 to 2 and 4 update state inline; the others pass the animation
 * to a handler named on the target's class. Any kind outside 0 to 10 goes to the ThinWormAnimation
 * handler.
 */
package listeners

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.ColorAnimation
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.FillAnimation
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.ScaleAnimation
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.SlideAnimation
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.SwapAnimation
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type.ThinWormAnimation
import indicator.IndicatorDefaults
import indicator.IndicatorDrawable
import indicator.IndicatorState

class AnimationUpdateDispatcher(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val host = target as EncryptContinuation
                // The animator must produce Float values. The new scale is stored, then only the
                // host's own bounds are invalidated so it redraws at that scale.
                host.animatedScale = animation.animatedValue as Float
                host.invalidate(host.bounds)
            }
            1 -> {
                val d = target as IndicatorDrawable
                // A null updateState counts as IndicatorDefaults.defaultState. In the ENABLED
                // state the drawable only redraws; in any other state the animator's current value
                // becomes the layer's progress, and a null layer makes this a no-op.
                if ((d.updateState ?: IndicatorDefaults.defaultState) == IndicatorState.ENABLED) {
                    d.invalidateSelf()
                } else {
                    d.layer?.setProgress(d.animator.currentValue())
                }
            }
            2 -> {
                val v = target as View
                val lp = v.layoutParams
                // The animator must produce Int values, for example from ValueAnimator.ofInt. Each
                // frame writes the height into the existing layout params, and requestLayout makes
                // it take effect.
                lp.height = animation.animatedValue as Int
                v.requestLayout()
            }
            3 -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)
            4 -> {
                val host = target
                // A null target throws IllegalArgumentException here. Only the animation is passed
                // on; the target itself is not used after this check.
                requireNotNull(host)
                DrawerLayoutUtils.a(animation)
            }
            5 -> OverlayWithHoleImageView.c(target as OverlayWithHoleImageView, animation)
            6 -> ColorAnimation.a(target as ColorAnimation, animation)
            7 -> FillAnimation.handleUpdate(target as FillAnimation, animation)
            8 -> ScaleAnimation.onAnimationUpdate(target as ScaleAnimation, animation)
            9 -> SlideAnimation.dispatchUpdate(target as SlideAnimation, animation)
            10 -> SwapAnimation.a(target as SwapAnimation, animation)
            else -> ThinWormAnimation.b(target as ThinWormAnimation, animation)
        }
    }
}
