/*
 * Animator listener that only acts on animation end. The finished flag is a BooleanRef passed in,
 * so every holder of the same ref sees it set. That lets the callback and PXDoctorActivity.j run
 * once across all listeners that share the flag.
 */
package app.doctor

import android.animation.Animator
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import kotlin.jvm.internal.Ref

/**
 * Invokes the callback and the activity's pending callback only on the first animation end.
 */
class AnimationEndOnceListener(
    val finished: Ref.BooleanRef,
    val callback: (() -> Unit)?,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {}
    override fun onAnimationEnd(animation: Animator) {
        if (!finished.element) {
            // The flag is set before any callback runs, so an end event raised while the callbacks
            // are running finds it already true and does nothing.
            finished.element = true
            callback?.invoke()
            PXDoctorActivity.j?.invoke()
            PXDoctorActivity.j = null
        }
    }
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        // The reverse-aware overload delegates here, so either end notification counts toward the
        // single run.
        onAnimationEnd(animation)
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
