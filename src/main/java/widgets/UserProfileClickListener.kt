package widgets

import android.view.View
import com.mohegan.casino.R
import com.valtavik.template.presentation.common.FDUserProfile
import header.MenuLink

/**
 * The profile panel's taps, by code. 0 and 4 hide and show the balance, 5 and 6 show and hide the
 * balance details; 0, 4 and the others post their menu link to the panel's state, which the screen
 * hands to NavigationCallbacks kind 1 (the close icon is the menu's HOME) and closes the panel for.
 */
class UserProfileClickListener(private val profile: FDUserProfile, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            0 -> {
                profile.findViewById<View>(R.id.uer_profile_balance_main).visibility = View.INVISIBLE
                profile.state.value = MenuLink.HIDE_BALANCE
            }
            4 -> {
                profile.findViewById<View>(R.id.uer_profile_balance_main).visibility = View.VISIBLE
                profile.state.value = MenuLink.SHOW_BALANCE
            }
            5 -> profile.findViewById<View>(R.id.user_profile_balance_show).visibility = View.VISIBLE
            6 -> profile.findViewById<View>(R.id.user_profile_balance_show).visibility = View.GONE
            7 -> profile.state.value = MenuLink.HOME
            8 -> profile.state.value = MenuLink.DEPOSIT
            9 -> profile.state.value = MenuLink.WITHDRAW
            10 -> profile.state.value = MenuLink.ACCOUNT
            11 -> profile.state.value = MenuLink.TRANSACTIONS
            12 -> profile.state.value = MenuLink.PROMOTIONS
            1 -> profile.state.value = MenuLink.RESPONSIBLE
            2 -> profile.state.value = MenuLink.SUPPORT
            else -> profile.state.value = MenuLink.LOGOUT
        }
    }
}
