// Stand-in for Jetpack Compose UI's Popup internals under R8's shrunk names (androidx.compose.ui.window, not
// served on Maven Central): u_2 = the popup layout (canCalculatePosition once its parent's coordinates are
// known), i_2 = its onGloballyPositioned callback, b_2.k = semantics { popup() }, c_2 = the popup's content
// from the current content state, e_2.c = the popup's measure policy. Plain: nothing is shown.
package s2

import a2.SemanticsKey

open class u_2 {
    /** The parent layout's coordinates, null until the popup's parent is positioned. */
    var parentLayoutCoordinates: Any? = null
        private set

    val canCalculatePosition: Boolean
        get() = parentLayoutCoordinates != null

    fun updateParentLayoutCoordinates(coordinates: Any?) {
        parentLayoutCoordinates = coordinates
    }
}

/** onGloballyPositioned { popupLayout.updateParentLayoutCoordinates(it) } (kind 1). */
class i_2(private val popupLayout: u_2, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        popupLayout.updateParentLayoutCoordinates(coordinates)
    }
}

object b_2 {
    @JvmField
    val IsPopup = SemanticsKey<Unit>("IsPopup")

    @JvmField
    val k: (a2.w_2) -> Unit = { receiver -> IsPopup.a(receiver, Unit) }
}

/** The popup's content: the composable the state currently holds, run with this composer. */
class c_2(private val content: o0.l3_2, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (((changed as Int) and 11) == 2) {
            val q = composer as o0.q_2
            if (q.D()) {
                q.R()
                return Unit
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}

/** The popup's measure policy (its content stacked at the top start). */
object e_2 {
    @JvmField
    val c: Any = object {
        override fun toString(): String = "PopupMeasurePolicy"
    }
}
