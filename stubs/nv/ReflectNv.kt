// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package nv

class k_2 {
    fun k(): rv.g0_2 = rv.g0_2()
    fun e(): Any? = null
    fun i(key: Any?): ex.f0_2 = ex.f0_2()
}

class g_2(@JvmField val a: rv.g0_2, @JvmField val b: Function1<Any?, Any?>) {
    companion object {
        @JvmField val g: nw.g_2 = nw.g_2("Cloneable")
        @JvmField val h: nw.g_2 = nw.g_2("clone")
    }
}

class a_2(storageManager: dx.u_2, owner: Any?)

class s_2(module: rv.g0_2, storageManager: dx.u_2, settings: Any?) {
    private val settings = g_2(module) { null }
    fun g(): g_2 = settings
}
