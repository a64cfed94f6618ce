/*
 * Runs one of three actions on MainActivity, chosen by kind. Kind 0 returns the result of
 * hasAuthTokens. Kind 1 shows a SetCookieDialog and returns Unit. Any other kind returns the
 * IxdaNiaCookieViewModel from the activity's ViewModelProvider.
 */
package app.session3

import androidx.lifecycle.ViewModelProvider
import app.dialog.IgnoredStringPairAction
import app.dialog.SetCookieDialog
import com.valtavik.template.presentation.MainActivity

class MainActivityAction(
    val activity: MainActivity,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val i = MainActivity.DEFAULT_INDEX
                activity.hasAuthTokens()
            }
            1 -> {
                SetCookieDialog(activity, IgnoredStringPairAction).show()
                Unit
            }
            else -> {
                val factory = activity.factory
                // ViewModelProvider reuses an existing instance scoped to this activity, and uses
                // the factory only when none exists yet.
                ViewModelProvider(activity, factory).get(IxdaNiaCookieViewModel::class.java)
            }
        }
    }
}
