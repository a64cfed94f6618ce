// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package fx

class i_2 {
    fun a(type: hx.f_2): Any? = null
}
object j_2 {
    @JvmField val a: tp.d_2 = tp.d_2()
}
class l_2(@JvmField val e: Lazy<*>)
