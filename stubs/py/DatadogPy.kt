// Stand-in for a renamed Datadog SDK internal (RUM feature, shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package py

class Url(@JvmField val a: String)
class e_2(@JvmField val e: Url)
