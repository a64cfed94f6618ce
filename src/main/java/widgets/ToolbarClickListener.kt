package widgets

import android.view.View
import com.valtavik.template.presentation.common.FDToolbarView
import header.HeaderLink

/**
 * The toolbar's taps, by code: 0 the logo, 1 log in, 2 join now, 3 deposit, 4 the player icon. Each
 * posts its header link to the toolbar's state, which the screen hands to NavigationCallbacks kind 0
 * (the logo shows the lobby home, the player icon the profile panel).
 */
class ToolbarClickListener(private val toolbar: FDToolbarView, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        toolbar.state.value = when (code) {
            0 -> HeaderLink.HOME
            1 -> HeaderLink.LOGIN
            2 -> HeaderLink.JOIN
            3 -> HeaderLink.DEPOSIT
            else -> HeaderLink.ACCOUNT
        }
    }
}
