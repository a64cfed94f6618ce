package app.onboarding.terms

import app.plugins.PluginRegistry
import app.plugins.WebViewPluginRegistry
import async.TaskScope
import di.CoreIoC
import features.Feature
import scopes.CoroutineScopeHolder
import util.LazyFactory

class TermsController(private val coreIoC: CoreIoC, lorlaRioPluginRegistry: PluginRegistry, private val presenter: TermsModalPresenter, scope: CoroutineScopeHolder) : Feature, TermsService {
    private val lorlaRioPluginRegistry: WebViewPluginRegistry = lorlaRioPluginRegistry
    private val scope: TaskScope = scope

    companion object {
        /**
         * The controller's factory reads presenterLazy, so resolving controllerLazy also resolves
         * the presenter first.
         */
        val presenterLazy: Lazy<Any> = LazyFactory.create(TermsComponentFactory.presenterFactory)
        val controllerLazy: Lazy<Any> = LazyFactory.create(TermsComponentFactory.controllerFactory)
    }
}
