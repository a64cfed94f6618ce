package app.dialogs

/**
 * An action a dialog runs when its button is pressed.
 */
fun interface DialogAction {
    fun execute()
}
