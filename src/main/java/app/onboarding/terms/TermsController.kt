package app.onboarding.terms

import async.Awaitable
import app.plugins.PluginRegistrar as PluginRegistry
import app.plugins.PluginRegistrar as WebViewPluginRegistry
import di.CoreIoC
import domain.AppDomain2
import features.Feature
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import util.LazyFactory

class TermsController(private val coreIoC: CoreIoC, lorlaRioPluginRegistry: PluginRegistry, @JvmField internal val presenter: TermsModalPresenter, scope: CoroutineScope) : Feature, TermsService {
    private val lorlaRioPluginRegistry: WebViewPluginRegistry = lorlaRioPluginRegistry
    private val scope: CoroutineScope = scope

    init {
        // The account terms, privacy and prohibited-person links of the LorlaRio pages are blocked
        // and opened as terms pages by the presenter (EndpointConfig kind 0).
        this.lorlaRioPluginRegistry.addPlugin(EndpointConfig(presenter))
    }

    /**
     * Shows the accept-terms page in a modal for [product] (AcceptTermsCoroutine); completes with
     * true on acceptance, false when the modal is closed first.
     */
    override fun startTermsFlow(product: AppDomain2): CompletableDeferred<Boolean> {
        val accepted = CompletableDeferred<Boolean>()
        val outcome = Awaitable()
        // The coroutine body completes without suspending: the modal itself opens on the
        // presenter's scope.
        AcceptTermsCoroutine(this, product, outcome, null).invoke(scope, null)
        scope.launch { accepted.complete(outcome.await() as Boolean) }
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
