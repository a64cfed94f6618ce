// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package jv

object e_2 {
    @JvmField val h: Function1<Any?, CharSequence> = { it.toString() }
}
