// Stand-in for renamed kotlin-reflect internals (the served jar has these classes only under their
// own names, and most are internal to it), plain: only the members app.lobby.ui.DispatchFunction names.
package reflection

/** A callable whose descriptor is read reflectively. */
interface ReflectedCallable {
    fun descriptor(): Any?
}

/** Turns a descriptor into what reflection hands out; plain: the descriptor itself. */
object ReflectionUtils {
    @JvmStatic
    fun fromDescriptor(descriptor: Any?): Any? = descriptor
}

/** Properties with no, one and two receivers. */
open class PropertyImpl0
open class PropertyImpl1
open class PropertyImpl2

/** The getters of those properties. */
class PropertyGetter0(val property: PropertyImpl0)
class PropertyGetter1(val property: PropertyImpl1)
class PropertyGetter2(val property: PropertyImpl2)

/** A type parameter's descriptor: its upper bounds. */
interface TypeParameterDescriptor {
    val upperBounds: List<Any?>
}

/** A type parameter; descriptor describes it. */
class ReflectedTypeParameter(val descriptor: TypeParameterDescriptor)

/** A type; computeJavaType gives its Java type when there is one. */
class ReflectedType(val type: Any?, val computeJavaType: (() -> java.lang.reflect.Type)?)
