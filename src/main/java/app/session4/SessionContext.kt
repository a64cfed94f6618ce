package app.session4

import android.content.Context
import app.garririo.GarriRioPresenter
import app.lorlario.NavigationSource
import debug.logging.CoroutineScopes
import ioc.IocProvider
import kotlinx.coroutines.Dispatchers

/**
 * The web shells' modal presenter (BaseWebViewActivity.modalPresenterWrapper): shows a page of the
 * account web app, such as "/support" or "/terms", in a modal titled with a string resource.
 */
class SessionContext(@JvmField val context: Context) {

    /** Assigned after construction (ServiceProvider case 4). */
    @JvmField
    var utils: ScopeLauncher? = null

    fun showModal(
        titleRes: Int,
        path: String,
        source: NavigationSource,
        dismissible: Boolean,
        showCloseButton: Boolean,
    ) {
        present(titleRes, path, source, dismissible, showCloseButton)
    }

    companion object {
        /** Presents the page at [path] in the responsible-gaming modal (also used by SessionHolder). */
        @JvmStatic
        fun present(
            titleRes: Int,
            path: String,
            source: NavigationSource,
            dismissible: Boolean,
            showCloseButton: Boolean,
        ) {
            GarriRioPresenter(IocProvider.coreIoC(), CoroutineScopes.scopeFor(Dispatchers.Main))
                .showModal(path, titleRes, null, source, dismissible, showCloseButton)
        }
    }
}
