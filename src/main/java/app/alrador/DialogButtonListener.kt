package app.alrador

import android.view.View
import app.session3.PageRequest
import com.valtavik.template.presentation.GamePlayActivity
import com.valtavik.template.presentation.MainActivityV33
import com.cylanix.android.awwebview.types.AWPage

class DialogButtonListener(val dialog: AlraDorDialog, val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Plain dismiss button
            0 -> dialog.dialog?.dismiss()
            // Opens the user limits page before dismissing
            else -> {
                val code = dialog.alraDor
                // Without a alraDor the page step is skipped, but the dialog is still
                // dismissed below.
                if (code != null) {
                    // Throws ClassCastException if alraDor is not a PageRequest.
                    code as PageRequest
                    // Kind 0 expects a GamePlayActivity and any other kind a MainActivityV33; a
                    // different activity type makes the cast throw.
                    when (code.kind) {
                        0 -> {
                            val activity = code.activity as GamePlayActivity
                            activity.presentPageWithRequestCode(
                                activity,
                                AWPage.UserLimits,
                                code.callback,
                                3579,
                                true
                            )
                        }
                        else -> {
                            val activity = code.activity as MainActivityV33
                            activity.openPage(
                                activity,
                                AWPage.UserLimits,
                                code.callback
                            )
                        }
                    }
                }
                dialog.dialog?.dismiss()
            }
        }
    }
}
