// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package ax

class g_2 {
    fun d(proto: iw.r0_2, nameResolver: kw.f_2): List<*> = emptyList<Any?>()
    fun e(container: Any?, proto: iw.u_2): Iterable<*> = emptyList<Any?>()
}
class n_2(@JvmField val e: g_2)
class l0_2(@JvmField val a: pm.c_2)
