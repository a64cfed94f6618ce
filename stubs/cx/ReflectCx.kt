// Stand-in for a renamed Kotlin reflection internal (kotlin-reflect's descriptor model, shrunk names), plain:
// only the members that app.lobby.callbacks.SwitchingLambda's reflection cases name.
package cx

class j_2(@JvmField val l: pm.c_2, @JvmField val w: Any?)
