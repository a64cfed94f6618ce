package app.onboarding.terms

import app.lorlario.NavigationSource
import app.plugins.PluginRegistrar as PluginRegistry
import app.plugins.PluginRegistrar as WebViewPluginRegistry
import com.mohegan.casino.R
import di.CoreIoC
import domain.AppDomain2
import features.Feature
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import kotlinx.coroutines.CoroutineScope as TaskScope
import util.LazyFactory

class TermsController(private val coreIoC: CoreIoC, lorlaRioPluginRegistry: PluginRegistry, private val presenter: TermsModalPresenter, scope: CoroutineScopeHolder) : Feature, TermsService {
    private val lorlaRioPluginRegistry: WebViewPluginRegistry = lorlaRioPluginRegistry
    private val scope: TaskScope = scope

    /**
     * Shows the accept-terms page in a modal for [product]; completes with true on acceptance,
     * false when the modal is closed first.
     */
    override fun startTermsFlow(product: AppDomain2): CompletableDeferred<Boolean> {
        val accepted = CompletableDeferred<Boolean>()
        presenter.showModal("/account/accept-terms", NavigationSource.ACCEPT_TERMS, R.string.account_terms_terms_title, null, product) {
            accepted.complete(it)
        }
        return accepted
    }

    companion object {
        /**
         * The controller's factory reads presenterLazy, so resolving controllerLazy also resolves
         * the presenter first.
         */
        val presenterLazy: Lazy<Any> = LazyFactory.create(TermsComponentFactory.presenterFactory)
        val controllerLazy: Lazy<Any> = LazyFactory.create(TermsComponentFactory.controllerFactory)
    }
}
