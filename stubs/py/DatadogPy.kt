// Stand-in for a renamed Datadog SDK internal (RUM feature, shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names. (Its `py.e_2` is OkHttp's chain: stubs/py/e_2.kt.)
package py

class Url(@JvmField val a: String)
