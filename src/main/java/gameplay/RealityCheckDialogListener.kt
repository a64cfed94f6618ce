package gameplay

import app.alrador.FunctionAdapter
import com.cylanix.android.awwebview.IAWWebViewCallback
import com.cylanix.android.awwebview.types.AWPage
import com.valtavik.template.presentation.GamePlayActivity

/**
 * The game screen's reality-check follow-up (kind 0): opens the user-limits page with request code
 * 3579, whose result makes the game screen collect the reality check again.
 */
class RealityCheckDialogListener(
    private val activity: GamePlayActivity,
    private val callback: IAWWebViewCallback,
    private val kind: Int,
) : FunctionAdapter {

    override fun invoke() {
        activity.presentPageWithRequestCode(activity, AWPage.UserLimits, callback, 3579, true)
    }
}
