// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package uw

object d_2 {
    @JvmStatic fun f(owner: ov.k_2): nw.b_2? = null
}
