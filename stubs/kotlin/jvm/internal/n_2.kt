// Stand-in for a shrunk Kotlin stdlib class (kotlin.jvm.internal under R8's name n_2 = FunctionReferenceImpl, the
// base of a function reference: arity, bound receiver if any, owner class, name, signature, flags). The stdlib class can't be extended
// here: its raw KFunction clashes with the subclass's Function2<..., Pair> in Kotlin source (see a_2). So this holds
// the same constructor values.
package kotlin.jvm.internal

import java.io.Serializable

open class n_2(
    val arity: Int,
    @JvmField protected val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
) : Serializable {
    /** An unbound reference (no receiver). */
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
        this(arity, null, owner, name, signature, flags)
}
