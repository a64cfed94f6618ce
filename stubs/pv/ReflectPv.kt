// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package pv

open class i_2 : Iterable<Any?> {
    /** The annotations in order (AppHelper's type enhancement merges them); none here. */
    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}
