// Stand-in for a renamed library internal of unknown origin (shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package sz

class c_2(private val factory: Function1<tb.b_2, Any?>) {
    @JvmField var b: Any? = null
    fun a(key: tb.b_2): Any? = factory.invoke(key)
}
