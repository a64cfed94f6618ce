// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package q5

class d_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) {
    @JvmField val d: Any? = c
    fun a(): rv.g0_2 = rv.g0_2()
}
