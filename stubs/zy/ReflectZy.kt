// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package zy

object a_2 {
    @JvmStatic fun U(module: Any?, name: Any?, settings: Any?): ex.f0_2 = ex.f0_2()
}
