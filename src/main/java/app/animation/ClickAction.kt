package app.animation

/**
 * A one-argument callback the app wraps its handlers in (merged lambda host, [kind] names the
 * case): 12 LoginViewModel's token-refresh result, 13 SessionViewModel's session-refresh result,
 * 14 MaintenanceActivity's retry tap (the clicked view). Each hands its argument to [action].
 */
class ClickAction(private val action: Function1<Nothing, Unit>, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (action as (Any?) -> Unit).invoke(value)
    }
}
