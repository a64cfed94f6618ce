// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package mw

object b_2 {
    @JvmStatic fun b(className: String): String = "L" + className + ";"
}
