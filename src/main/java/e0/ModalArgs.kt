package e0

import android.content.Context
import app.garririo.GarriRioPresenter
import app.lorlario.NavigationSource
import app.webview2.LorlaRioConfig
import domain.AppDomain2

/**
 * The content of an account-page modal: a LorlaRio from the presenter's view factory showing
 * [path] for [appDomain] under [authMode] (the default auth mode when null). [dismissible] and
 * [showCloseButton] are kept with the content for the modal that shows it.
 */
class ModalArgs internal constructor(
    private val presenter: GarriRioPresenter,
    private val path: String,
    private val appDomain: AppDomain2?,
    private val authMode: NavigationSource?,
    val dismissible: Boolean,
    val showCloseButton: Boolean,
) : (Context) -> Any {

    override fun invoke(context: Context): Any {
        val lorlaRio = presenter.viewFactory(context)
        lorlaRio.config = LorlaRioConfig(authMode = authMode ?: NavigationSource, appDomain = appDomain)
        lorlaRio.source = path
        return lorlaRio
    }
}
