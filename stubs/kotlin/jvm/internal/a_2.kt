// Stand-in for a shrunk Kotlin stdlib class (kotlin.jvm.internal under R8's name a_2 = AdaptedFunctionReference, the
// base of a bound function reference whose return value is dropped). The stdlib class can't be extended here: its
// raw FunctionBase clashes with the subclass's Function1<..., Unit> in Kotlin source. So this holds the same
// constructor values, and the bound receiver under the same protected name.
package kotlin.jvm.internal

import java.io.Serializable

open class a_2(
    val arity: Int,
    @JvmField protected val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
) : Serializable
