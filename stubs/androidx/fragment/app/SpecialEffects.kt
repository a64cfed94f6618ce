// Stand-in for AndroidX Fragment's special-effects controller under R8's shrunk names (not served on Maven
// Central): b2_2 = SpecialEffectsController.Operation (a = its final state, b = the fragment's view),
// m_2 = DefaultSpecialEffectsController (a = container; m = applyContainerChanges), h_2 = its AnimationInfo
// (a = the effect ended), o1_2 = FragmentTransitionImpl (g = the view's bounds on screen).
package androidx.fragment.app

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

open class b2_2(@JvmField val a: State, @JvmField val b: View?) {
    enum class State { REMOVED, VISIBLE, GONE, INVISIBLE }
}

open class m_2(@JvmField val a: ViewGroup) {
    companion object {
        /** Puts the operation's view in its final state. */
        @JvmStatic
        fun m(operation: b2_2) {
            val view = operation.b ?: return
            when (operation.a) {
                b2_2.State.REMOVED -> (view.parent as? ViewGroup)?.removeView(view)
                b2_2.State.VISIBLE -> view.visibility = View.VISIBLE
                b2_2.State.GONE -> view.visibility = View.GONE
                b2_2.State.INVISIBLE -> view.visibility = View.INVISIBLE
            }
        }
    }
}

open class h_2(private val onEnd: Runnable?) {
    fun a() {
        onEnd?.run()
    }
}

object o1_2 {
    @JvmStatic
    fun g(bounds: Rect, view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        bounds.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
