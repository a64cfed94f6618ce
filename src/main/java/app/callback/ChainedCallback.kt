package app.callback

/**
 * The rest of the doctor's action queue, run once a step that finishes later is done. Kind 10:
 * after the doctor is shown; 11: after it is hidden; 12: after a popup is dismissed.
 */
class ChainedCallback(val next: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        next.invoke()
    }
}
