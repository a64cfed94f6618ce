// Stand-in for a renamed Datadog SDK internal (RUM feature, shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package bg

object a_2 {
    @JvmStatic fun a(vararg values: Any?): Any? = null
}
