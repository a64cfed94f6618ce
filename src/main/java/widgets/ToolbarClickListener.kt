package widgets

import android.view.View
import app.webview4.BaseWebViewActivity
import app.webview5.UrlCallback
import com.mohegan.casino.R
import com.valtavik.template.presentation.common.FDToolbarView

/**
 * The toolbar's taps, by code: 0 the logo (the web app's home page), 1 log in, 2 join now,
 * 3 deposit, 4 the player icon, which asks the screen for the profile panel through the toolbar's
 * state.
 */
class ToolbarClickListener(private val toolbar: FDToolbarView, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val context = toolbar.context
        when (code) {
            0 -> (context as? UrlCallback)?.navigateTo(context.getString(R.string.web_app_url))
            1 -> (context as? BaseWebViewActivity)?.routeUrl("/login")
            2 -> (context as? BaseWebViewActivity)?.routeUrl("/join")
            3 -> (context as? BaseWebViewActivity)?.routeUrl("/account/deposit")
            else -> toolbar.state.value = BalanceVisibility.LoggedIn
        }
    }
}
