package widgets

import android.view.View
import app.webview4.BaseWebViewActivity
import com.mohegan.casino.R
import com.valtavik.template.presentation.common.FDUserProfile
import com.valtavik.template.presentation.common.UserProfileState

/**
 * The profile panel's taps, by code. 0 and 4 hide and show the balance, 5 and 6 show and hide the
 * balance details; the others are actions: the account pages open through the screen's routes,
 * and each action is posted to the panel's state so the screen closes the panel.
 */
class UserProfileClickListener(private val profile: FDUserProfile, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            0 -> profile.findViewById<View>(R.id.uer_profile_balance_main).visibility = View.INVISIBLE
            4 -> profile.findViewById<View>(R.id.uer_profile_balance_main).visibility = View.VISIBLE
            5 -> profile.findViewById<View>(R.id.user_profile_balance_show).visibility = View.VISIBLE
            6 -> profile.findViewById<View>(R.id.user_profile_balance_show).visibility = View.GONE
            7 -> profile.state.value = UserProfileState.Close
            8 -> open("/account/deposit", UserProfileState.Deposit)
            9 -> open("/withdrawals", UserProfileState.Withdraw)
            10 -> open("/account", UserProfileState.AccountSummary)
            11 -> open("/account/transactions", UserProfileState.TransactionHistory)
            12 -> profile.state.value = UserProfileState.Promotions
            1 -> open("/responsible-play", UserProfileState.ResponsibleGaming)
            2 -> open("/support", UserProfileState.ContactUs)
            else -> profile.state.value = UserProfileState.Logout
        }
    }

    private fun open(path: String, action: UserProfileState) {
        (profile.context as? BaseWebViewActivity)?.routeUrl(path)
        profile.state.value = action
    }
}
