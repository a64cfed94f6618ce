package d00

import android.view.View
import android.view.ViewGroup

/**
 * Child view lookup of the generated bindings (ViewBindings.findChildViewById) under the names the
 * callers use, and the null checks of the generated Dagger code.
 */
object ViewFinder {

    /**
     * The first view with this id under one of root's direct children (each child and its
     * descendants); null when root is not a ViewGroup or no child holds the id.
     */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? {
        if (root !is ViewGroup) {
            return null
        }
        for (index in 0 until root.childCount) {
            val view = root.getChildAt(index).findViewById<View>(id)
            if (view != null) {
                return view
            }
        }
        return null
    }

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findView(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun find(id: Int, root: View): View? = findChildViewById(id, root)

    @JvmStatic
    fun findChild(id: Int, root: View): View? = findChildViewById(id, root)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> checkNotNull(reference: T?): T = dagger.internal.Preconditions.checkNotNull(reference as T)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(reference: T?): T =
        dagger.internal.Preconditions.checkNotNullFromProvides(reference as T)
}
