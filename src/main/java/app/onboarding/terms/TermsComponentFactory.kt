/*
 * Builds either a TermsController (kind 0) or a TermsModalPresenter (any other kind) when invoked.
 * The two companion instances back the lazy values in TermsController. The controller branch reads
 * TermsController.presenterLazy, so building the controller also builds the presenter first. Each
 * component gets a scope created on Dispatchers.Main.
 */
package app.onboarding.terms

import app.dispatch.MappingDispatcher
import app.plugins.PluginRegistrar
import app.plugins.PluginRegistry
import dispatch.DispatcherProvider
import di.ServiceContainer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers

// kind 0 builds the controller, any other kind builds the presenter
class TermsComponentFactory(private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val coreIoC = ServiceContainer.coreIoC()
                val lorlaRioPluginRegistry: PluginRegistrar = PluginRegistry.defaultRegistry
                // Throws ClassCastException if the lazy value is not a TermsModalPresenter.
                val presenter = TermsController.presenterLazy.value as TermsModalPresenter
                val dispatcherProvider =
                    DispatcherProvider
                val scope = debug.logging.CoroutineScopes.create(Dispatchers.Main)
                return TermsController(coreIoC, lorlaRioPluginRegistry, presenter, scope)
            }

            else -> {
                val coreIoC = ServiceContainer.coreIoC()
                val dispatcherProvider =
                    DispatcherProvider
                val scope = debug.logging.CoroutineScopes.create(Dispatchers.Main)
                val lorlaRioFactory = MappingDispatcher(9)
                return TermsModalPresenter(coreIoC, lorlaRioFactory, scope)
            }
        }
    }

    companion object {
        /**
         * These two instances are the only kinds created here.
         */
        val controllerFactory: TermsComponentFactory = TermsComponentFactory(0)
        val presenterFactory: TermsComponentFactory = TermsComponentFactory(1)
    }
}
