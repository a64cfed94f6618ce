// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package pm

class c_2(@JvmField val g: Any?, @JvmField val h: Any?)
