package app.alrador

import android.view.View

class DialogButtonListener(val dialog: AlraDorDialog, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Plain dismiss button
            0 -> dialog.dialog?.dismiss()
            // Runs the dialog's follow-up (the game screen opens the user limits page, the main
            // screen logs out) before dismissing
            else -> {
                // Without a alraDor the follow-up is skipped, but the dialog is still dismissed
                // below.
                dialog.alraDor?.invoke()
                dialog.dialog?.dismiss()
            }
        }
    }
}
