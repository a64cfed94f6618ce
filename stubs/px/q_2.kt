// Stand-in for a renamed library internal of unknown origin (shrunk names), plain: only the members that
// app.lobby.callbacks.SwitchingLambda names.
package px

open class q_2 {
    // app.ModalLambda kind 11: completes the promise with the value (plain: nothing awaits it here).
    open fun X(value: Any?): Boolean = false
}
open class r_2 : q_2() {
    fun X(value: Boolean) {}
}
