package d00

import android.view.View

/**
 * Child view lookup of the generated bindings (ViewBindings.findChildViewById) under the shrunk name
 * some bindings call: hands on to [ViewFinder].
 */
object e_2 {

    @JvmStatic
    fun <T : View> V(id: Int, root: View): T? = ViewFinder.findChildViewById(id, root)

    /** kotlin-reflect's signature of a class member (AppHelper): the stand-in classes carry no JVM names. */
    @JvmStatic
    fun p1(owner: ov.g_2, jvmDescriptor: String): String? = null

    /** kotlin-reflect's isJavaField (AppHelper): a property without a getter is a Java field. */
    @JvmStatic
    fun R0(property: ov.r0_2): Boolean = property !is zv.h_2 || property.x == null
}
