package d00

import android.view.View
import kotlinx.coroutines.Job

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

    /** kotlinx.coroutines' SupervisorJob(): a request's execution context (Ktor's HttpRequestBuilder default). */
    @JvmStatic
    fun i(): Job = kotlinx.coroutines.SupervisorJob()

    /** Ktor's Attributes(concurrent = true): a request's attributes. */
    @JvmStatic
    fun b(): br.h_2 = br.h_2()

    /** Ktor's StringValuesBuilder.appendAll(builder): every name of source with all its values appended to target. */
    @JvmStatic
    fun m(target: io.ktor.util.StringValuesBuilder, source: io.ktor.util.StringValuesBuilder): io.ktor.util.StringValuesBuilder {
        source.entries().forEach { (name, values) -> target.appendAll(name, values) }
        return target
    }
}
