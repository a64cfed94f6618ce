package app.animation

import android.content.Context
import app.lorlario.LorlaRio
import app.lorlario.NavigationSource
import app.webview2.LorlaRioConfig
import app.welcome.Presenter
import domain.AppDomain2

/**
 * A modal's content, made when the modal screen shows (R8 merged these content lambdas; [kind]
 * 17, the only one the tree makes, is the account web page at [path] for [appDomain], as
 * Presenter.loadModalRoutes shows it).
 */
class ModalAction(
    private val presenter: Presenter,
    private val kind: Int,
    private val path: String,
    private val appDomain: AppDomain2?
) : (Context) -> Any {

    override fun invoke(context: Context): Any =
        LorlaRio(context).apply {
            source = path
            config = LorlaRioConfig(authMode = NavigationSource.authMode, appDomain = appDomain)
        }
}
