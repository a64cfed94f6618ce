package androidx.transition

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * Ends FDAccordion's height animation: a collapsed view is hidden, and the view gets its wrap-content height
 * back so later content changes resize it.
 */
class v_2(private val collapse: Boolean, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (collapse) {
            view.visibility = View.GONE
        }
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.requestLayout()
    }
}
