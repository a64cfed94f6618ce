// Stand-in for a shrunk Kotlin stdlib class (kotlin.jvm.internal under R8's name r_2 = Lambda, the base of a
// compiled lambda, constructed with its arity). The stdlib class can't be extended here: its generic Function<R>
// clashes with the subclass's Function1<..., Unit> in Kotlin source (see a_2). So this keeps the arity.
package kotlin.jvm.internal

import java.io.Serializable

open class r_2(val arity: Int) : Serializable
