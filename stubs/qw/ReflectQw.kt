// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package qw

object i_2 {
    @JvmStatic fun c(declaration: ov.k_2): Boolean = false
}
