package app.dialog

/**
 * What a two-button dialog does: [onConfirm] for its primary button, [onDismiss] when it is closed
 * without confirming.
 */
interface DialogListener {
    fun onConfirm()

    fun onDismiss()
}
