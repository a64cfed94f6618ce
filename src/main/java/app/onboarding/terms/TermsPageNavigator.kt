package app.onboarding.terms

import app.lorlario.NavigationSource
import app.webview2.LorlaRioConfig
import com.cylanix.android.awwebview.types.AWPage

/**
 * Opens an account page that the account web view may not load itself (the terms, privacy and
 * prohibited-person links of the url block list, SwitchLambda case 15) on its own.
 */
interface TermsPageNavigator {
    fun openTermsPage(
        url: String,
        page: AWPage,
        titleResId: Int,
        actionButtonResId: Int?,
        pageConfig: LorlaRioConfig?,
        authMode: NavigationSource,
    )
}
