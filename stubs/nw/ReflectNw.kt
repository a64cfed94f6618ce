// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package nw

class g_2(val text: String) {
    companion object {
        @JvmStatic fun e(name: String): g_2 = g_2(name)
    }
}

class b_2(private val name: String) {
    fun c(): String = name
}

class c_2
