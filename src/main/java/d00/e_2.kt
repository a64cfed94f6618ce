package d00

import android.view.View

/**
 * Child view lookup of the generated bindings (ViewBindings.findChildViewById) under the shrunk name
 * some bindings call: hands on to [ViewFinder].
 */
object e_2 {

    @JvmStatic
    fun <T : View> V(id: Int, root: View): T? = ViewFinder.findChildViewById(id, root)
}
