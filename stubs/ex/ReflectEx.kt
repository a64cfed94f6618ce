// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package ex

open class f0_2 {
    fun g(): f0_2 = this
}
open class c0_2 : hx.f_2() {
    /** KotlinType's annotations (AppHelper's type enhancement). */
    open val annotations: pv.i_2 get() = pv.h_2.a

    /** unwrap: the stand-in types are unwrapped already. */
    open fun v0(): c0_2 = this
}
open class q1_2 {
    fun x0(context: Any?): Any? = null
}
open class l_2 {
    fun f(): Iterable<*> = emptyList<Any?>()
}
class d0_2(@JvmField val c: Function0<Any?>)
