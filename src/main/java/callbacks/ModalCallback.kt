package callbacks

import android.content.Context
import app.lorlario.NavigationSource
import app.webview2.LorlaRioConfig
import domain.AppDomain2
import mfa.MfaPresenter

/**
 * Builds the content of an account modal: a LorlaRio from the presenter's factory showing
 * [source] for [appDomain], signed in as [authMode] says.
 */
class ModalCallback(
    private val presenter: MfaPresenter,
    private val source: String,
    private val authMode: NavigationSource,
    private val appDomain: AppDomain2
) : (Context) -> Any {

    override fun invoke(context: Context): Any {
        val webView = presenter.lorlaRioFactory.create(context)
        webView.source = source
        webView.config = LorlaRioConfig(authMode = authMode, appDomain = appDomain)
        return webView
    }
}
