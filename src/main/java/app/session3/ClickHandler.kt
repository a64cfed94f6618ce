/*
 * Handles clicks for MainActivityV33. With kind 0 it returns to the home screen: it shows the
 * header balance in HOME mode, shows the home fragment under the "homepage" tag, and dismisses the
 * logout dialog. Any other kind opens the ResponsiblePlay page.
 */
package app.session3

import android.view.View
import app.header.BalanceVisibility
import app.ui.binding.ActivityMainBinding
import com.valtavik.template.presentation.MainActivityV33
import com.cylanix.android.awwebview.types.AWPage

class ClickHandler(
    val activity: MainActivityV33,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val i = MainActivityV33.defaultValue
                val binding: ActivityMainBinding = activity.binding
                val visibility = BalanceVisibility.HOME
                binding.header.setBalanceVisibility(visibility)
                // BackStackListener reports the fragment's "homepage" tag through trackScreen once
                // this fragment becomes visible.
                activity.showFragment(activity.getLobbyView().homeFragment(), "homepage")
                activity.logoutDialog?.dismiss()
                // Clearing the field means a later click finds no dialog to dismiss, and the
                // dismissed instance is not kept.
                activity.logoutDialog = null
            }
            else -> {
                val i = MainActivityV33.defaultValue
                activity.openPage(activity, AWPage.ResponsiblePlay, activity)
            }
        }
    }
}
